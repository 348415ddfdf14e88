// Stand-in for the ad SDK's banner layout. No ad network is reachable here: once on screen, it asks
// its three networks once each, in priority order, and holds the placeholder ads they answer with.
package com.selrorio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import com.selrorio.adapters.AduuInterfaceAdapter;
import com.selrorio.adapters.InmobiInterfaceAdapter;
import com.selrorio.adapters.SuizongInterfaceAdapter;
import com.selrorio.obj.Ration;

import java.util.Arrays;

public class AdViewLayout extends LinearLayout {

	public AdViewManager adViewManager;
	public final Handler handler = new Handler(Looper.getMainLooper());

	public AdViewLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
		adViewManager = new AdViewManager(Arrays.asList(new Ration("inmobi", 3), new Ration("aduu", 1), new Ration("suizong", 2)));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		rotateThreadedPri();
	}

	/** Hands the next ration to its network's adapter, off the caller's stack. */
	public void rotateThreadedPri() {
		handler.post(new Runnable() {
			public void run() {
				Ration ration = adViewManager.getRollover();
				if (ration == null) {
					return;
				}
				if (ration.name.equals("aduu")) {
					new AduuInterfaceAdapter(AdViewLayout.this, ration).handle();
				} else if (ration.name.equals("suizong")) {
					new SuizongInterfaceAdapter(AdViewLayout.this, ration).handle();
				} else {
					new InmobiInterfaceAdapter(AdViewLayout.this, ration).handle();
				}
			}
		});
	}
}
