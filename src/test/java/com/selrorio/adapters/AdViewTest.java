/*
 * Checks the ad banner under Robolectric. A started app holds the banner as the content view's
 * second child, filled by the ad runnables. A fetch runnable adds nothing while its adapter's weak
 * reference to the layout is empty.
 */
package com.selrorio.adapters;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.selrorio.AdViewLayout;
import com.selrorio.obj.Ration;
import com.velnenix.stages.Play;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {

	@Test
	public void startingTheAppRunsTheThreeAdRunnables() {
		Play play = new Play(-1);
		ViewGroup layout = (ViewGroup) ((ViewGroup) play.activity.findViewById(android.R.id.content)).getChildAt(1);
		// Aduu, first, has no ad and rolls over; Suizong's and Inmobi's placeholders are displayed.
		assertEquals(2, layout.getChildCount());
		assertEquals("Ad placeholder (suizong)", ((TextView) layout.getChildAt(0)).getText().toString());
		assertEquals("Ad placeholder (inmobi)", ((TextView) layout.getChildAt(1)).getText().toString());
	}

	@Test
	public void fetchWithTheLayoutGoneRequestsNothing() {
		AdViewLayout layout = new AdViewLayout(RuntimeEnvironment.getApplication());
		Ration ration = new Ration("aduu", 1);
		AduuInterfaceAdapter adapter = new AduuInterfaceAdapter(layout, ration);
		// With the reference cleared, the fetch finds no layout to fill.
		adapter.adViewLayoutReference.clear();
		new FetchAduuADRunnable(adapter, ration).run();
		Play.idle();
		assertEquals(0, layout.getChildCount());
		// The same fetch adds two children once the reference is restored, so the missing layout
		// alone stopped the first fetch.
		adapter.adViewLayoutReference = new WeakReference<AdViewLayout>(layout);
		new FetchAduuADRunnable(adapter, ration).run();
		Play.idle();
		assertEquals(2, layout.getChildCount());
	}
}
