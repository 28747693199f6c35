package com.emprezario.novatv;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelProvider;

import app.catalog.HomeViewModel;
import app.catalog.OfferLinkContent;
import app.catalog.SignInCallback;

/**
 * The app's one activity: HomeScreen in the theme (OfferLinkContent). A link it is opened with,
 * novatv://KIND/ID (KIND movie, series, channel or screen), waits in homeState as (KIND, ID) until
 * HomeScreen opens it; a provisioning link (xtream://HOST/?u=USER&p=PASS) signs in, and a stream's
 * address plays once the channel list has it.
 */
public final class MainActivity extends ComponentActivity {
    public final app.util.flow.StateFlow homeState = new app.util.flow.StateFlow(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offerIntent(getIntent());
        ComponentActivityKt.setContent(this, new T.a(-1095617468, new OfferLinkContent(this, 1), true));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        offerIntent(intent);
    }

    private void offerIntent(Intent intent) {
        Uri link = intent.getData();
        if (link == null) {
            return;
        }
        String scheme = String.valueOf(link.getScheme());
        if (scheme.equals("xtream")) {
            new SignInCallback(new ViewModelProvider(this).get(HomeViewModel.class), 0).invoke(link.toString());
        } else if (scheme.startsWith("http")) {
            new ViewModelProvider(this).get(HomeViewModel.class).openDeepLink(link.toString());
        } else {
            homeState.set(null, new kotlin.Pair(link.getHost(), link.getLastPathSegment()));
        }
    }

    /** Opens the link in another app (a stream address in an outside player). */
    public final void offerLink(Uri link) {
        startActivity(new Intent(Intent.ACTION_VIEW, link));
    }
}
