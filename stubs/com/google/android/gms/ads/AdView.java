// Stand-in for AdMob's banner AdView (stubs/): a plain view that records its requests; no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AdView extends View {
	public final List<AdRequest> requests = new ArrayList<AdRequest>();
	public String adUnitId;
	public AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(AdSize adSize) {
		this.adSize = adSize;
	}

	public void a(AdRequest request) {
		requests.add(request);
	}
}
