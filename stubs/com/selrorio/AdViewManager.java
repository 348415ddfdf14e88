// Stand-in for the ad SDK's manager: the rations not yet tried, in priority order.
package com.selrorio;

import com.selrorio.obj.Ration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdViewManager {

	private final List<Ration> rollover;

	public AdViewManager(List<Ration> rations) {
		rollover = new ArrayList<Ration>(rations);
		resetRollover_pri();
	}

	/** Puts the rations left to try back in priority order. */
	public void resetRollover_pri() {
		Collections.sort(rollover, new Comparator<Ration>() {
			public int compare(Ration a, Ration b) {
				return a.priority - b.priority;
			}
		});
	}

	/** The next ration to try, or null when all have been tried. */
	public Ration getRollover() {
		return rollover.isEmpty() ? null : rollover.remove(0);
	}
}
