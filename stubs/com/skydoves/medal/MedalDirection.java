// Stand-in for skydoves Medal's MedalDirection (not served by any registry): which way the medal turns.
package com.skydoves.medal;

public enum MedalDirection {
    RIGHT,
    LEFT
}
