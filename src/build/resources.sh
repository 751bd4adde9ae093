#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, then has Debian's aapt make R for the app
# and every library package, and the resource apk that Robolectric loads.
# Usage: resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/../.." && pwd)
res_dirs=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    # aapt v1 does not read aapt2's short <id name="x"/> form
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# Jetified by the pom's jarjar step
mv "$target/aar/com.prolificinteractive.material-calendarview/classes.jar" \
   "$target/aar/com.prolificinteractive.material-calendarview/support-classes.jar"
mkdir -p "$target/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_dirs[@]}" -I "$framework" \
  -J "$target/generated-sources/aapt" -F "$target/nightclock.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# Robolectric's own test AARs go on the test class path
mkdir -p "$target/test-classes"
for aar in "$target"/test-aars/*.aar; do
  [ -e "$aar" ] || continue
  tmp=$(mktemp -d)
  unzip -q -o "$aar" classes.jar -d "$tmp" 2>/dev/null && unzip -q -o "$tmp/classes.jar" -d "$target/test-classes"
  rm -rf "$tmp"
done
