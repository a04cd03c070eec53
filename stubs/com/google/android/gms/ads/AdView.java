// Stand-in for AdMob's banner AdView (stubs/): a plain view that records its requests; no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AdView extends View {
	public final List<AdRequest> requests = new ArrayList<AdRequest>();

	public AdView(Context context) {
		super(context);
	}

	public void a(String adUnitId) {
	}

	public void a(AdSize adSize) {
	}

	public void a(AdRequest request) {
		requests.add(request);
	}
}
