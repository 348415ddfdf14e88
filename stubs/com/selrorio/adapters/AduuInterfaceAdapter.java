// Stand-in for the ad SDK's Aduu adapter: the network can't be reached, so a request gets no ad.
package com.selrorio.adapters;

import android.util.Log;
import android.view.View;

import com.selrorio.AdViewLayout;
import com.selrorio.obj.Ration;

import java.lang.ref.WeakReference;

public class AduuInterfaceAdapter {

	public WeakReference<AdViewLayout> adViewLayoutReference;
	public View aduuAD;
	private final Ration ration;

	public AduuInterfaceAdapter(AdViewLayout adViewLayout, Ration ration) {
		adViewLayoutReference = new WeakReference<AdViewLayout>(adViewLayout);
		this.ration = ration;
	}

	public void handle() {
		adViewLayoutReference.get().handler.post(new FetchAduuADRunnable(this, ration));
	}

	public void requestAduuAD(AdViewLayout adViewLayout, Ration ration) {
		Log.d("AdView SDK", "no ad from " + ration.name + ": network not reachable");
		aduuAD = null;
	}
}
