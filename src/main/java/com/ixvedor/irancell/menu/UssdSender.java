/*
 * Dials a USSD string as a phone call. It holds the application context, so the call is started
 * in a new task; '#' is encoded, since a raw '#' would start the URI's fragment.
 */
package com.ixvedor.irancell.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UssdSender {
	private final Context context;
	
	public UssdSender(Context context) {
		this.context = context;
	}
	
	public final void send(String code) {
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(code)));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
