/*
 * Switches one fragment container between six catalogue fragments, one per tab button. TABS and
 * FRAGMENTS are parallel arrays: the button at index i shows the fragment built by the supplier at
 * index i. Both arrays must therefore keep the same order and length.
 */
package com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.InTechSmartClockfragments.AnalogClocksFragment;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.InTechSmartClockfragments.AnimClocksFragment;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.InTechSmartClockfragments.DigiClocksFragment;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.InTechSmartClockfragments.InTechEmojisFragment;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.InTechSmartClockfragments.LEDClocksFragment;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.InTechSmartClockfragments.SmartClocksFragment;
import com.privavan.smartclockwallpaper.analogdigitalclock.amoled.nightclock.R;

import java.util.function.Supplier;

/**
 * The clock catalogue: six tabs of clock faces (analog, digital, smart, animated, LED, emoji), one shown at a time.
 */
public class InTechSmartClocksActivity extends AppCompatActivity {
    private static final int[] TABS = {R.id.tab_analog, R.id.tab_digital, R.id.tab_smart, R.id.tab_animated, R.id.tab_led, R.id.tab_emoji};
    /**
     * Each supplier builds a new fragment on every tap. Nothing is cached, so a tab's fragment
     * state is lost once another tab replaces it.
     */
    private static final Supplier<?>[] FRAGMENTS = {AnalogClocksFragment::new, DigiClocksFragment::new, SmartClocksFragment::new,
            AnimClocksFragment::new, LEDClocksFragment::new, InTechEmojisFragment::new};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_clocks);
        findViewById(R.id.btn_close).setOnClickListener(new SmartClocksCloseClickListener(this));
        for (int i = 0; i < TABS.length; i++) {
            // A copy of the loop index, since the lambda may only capture a variable that is
            // effectively final.
            int tab = i;
            findViewById(TABS[i]).setOnClickListener(v -> showTab(tab));
        }
        // On recreation the fragment manager restores the last fragment it showed. Replacing it
        // here would send the user back to the first tab.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    public void showTab(int tab) {
        // commitNow runs the replace synchronously, so the new fragment is in place when showTab
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, (Fragment) FRAGMENTS[tab].get()).commitNow();
    }
}
