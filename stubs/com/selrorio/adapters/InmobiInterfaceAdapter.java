// Stand-in for the ad SDK's Inmobi adapter: it answers with a plain placeholder ad, which its display
// runnable puts into the layout before the layout turns to its next ration.
package com.selrorio.adapters;

import android.widget.TextView;

import com.selrorio.AdViewLayout;
import com.selrorio.obj.Ration;

public class InmobiInterfaceAdapter {

	private final AdViewLayout adViewLayout;
	private final TextView adView;

	public InmobiInterfaceAdapter(AdViewLayout adViewLayout, Ration ration) {
		this.adViewLayout = adViewLayout;
		adView = new TextView(adViewLayout.getContext());
		adView.setText("Ad placeholder (" + ration.name + ")");
	}

	public void handle() {
		adViewLayout.handler.post(new DisplayInmobiADRunnable(this));
	}

	public void displayInmobiAD() {
		adViewLayout.addView(adView);
		adViewLayout.rotateThreadedPri();
	}
}
