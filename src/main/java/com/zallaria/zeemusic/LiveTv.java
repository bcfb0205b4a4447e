package com.zallaria.zeemusic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;

import b.b.b.c_2;
import b.b.b.j.d_2;
import b.b.b.j.g;
import b.b.b.j.v.j;
import b.b.b.j.v.r0;
import b.b.b.j.v.v0;
import b.b.b.j.v.y;
import b.b.b.j.v.y0.l;
import b.b.b.j.v.y0.m;
import b.b.b.j.v.z0.k;
import b.c.a.a_2;
import b.c.a.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen showing web pages in a WebView. It also holds a reference to the "url" child of the
 * database root, built in the constructor.
 */
public class LiveTv extends AppCompatActivity {

    public WebView webView;
    public f_2 progressDialog;
    public g database;
    public d_2 databaseRef;
    public d_2 urlRef;
    public r0 registration;

    /**
     * Runs before onCreate. Throws if the default app has no database URL, or if that URL includes
     * a path, because only a database root is accepted.
     */
    public LiveTv() {
        // Resolve the database for the default app's database URL
        c_2 firebaseApp = c_2.b();
        firebaseApp.a();
        String databaseUrl = firebaseApp.c.c;
        g instance;
        synchronized (g.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new b.b.b.j.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            b.b.b.j.v.y0.g parsedUrl = l.e(databaseUrl);
            if (!parsedUrl.b.isEmpty()) {
                throw new b.b.b.j.c_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.a();
            b.b.b.j.h component = firebaseApp.d.a(b.b.b.j.h.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            instance = component.a(parsedUrl.a);
        }
        database = instance;
        synchronized (instance) {
            // Created at most once per instance, under that instance's lock, so two threads cannot
            // both create it.
            if (instance.c == null) {
                instance.c = y.a(instance.b, instance.a, instance);
            }
        }
        databaseRef = new d_2(instance.c, b.b.b.j.v.l.f);
        // Validate the child name, then point a reference at "url"
        if (databaseRef.b_4.isEmpty()) {
            m.b("url");
        } else {
            m.a("url");
        }
        b.b.b.j.v.l urlPath = databaseRef.b_4.v(new b.b.b.j.v.l("url"));
        urlRef = new d_2(databaseRef.a, urlPath);

    }


    @Override
    public void onBackPressed() {

        g.a();
        finish();




    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_tv);
        progressDialog = new f_2(this);
        progressDialog.d = new a_2(this);
        progressDialog.setTitle("Loading...");
        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Replaces the client set above; a WebView keeps only the last client given to it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {

                progressDialog.hide();
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {

                // Shown at every page start and hidden at every finish, so it follows each
                // navigation, including links loaded below.
                progressDialog.show();
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the link here and returning true keeps every navigation inside this
                // WebView.
                view.loadUrl(url);

                return true;
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Register a value listener on the "url" reference
        b.b.b.j.m query = urlRef;
        b.b.b.j.r listener = new b.b.b.j.r() {
            @Override
            public void a(Object value) {
                webView.loadUrl((String) value);
            }
        };
        // The registration goes into the list under its own key. When f.b() is false, the same
        // object is also added under a key rebuilt from f.a, so either key finds it.
        registration = new r0(query.a, listener, new k(query.b_4, query.c));
        v0 eventManager = v0.b;
        synchronized (eventManager.a) {
            List<j> registrations = eventManager.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                eventManager.a.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.f.b()) {
                k defaultSpec = k.a(registration.f.a);
                r0 defaultRegistration = new r0(registration.d, registration.e, defaultSpec);
                List<j> defaultRegistrations = eventManager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    eventManager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c = true;
            registration.b_4 = eventManager;
        }
        query.a.m(new b.b.b.j.l(query, registration));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Take out the registration that onStart added, under both keys, so none piles up
        synchronized (v0.b.a) {
            v0.b.a.remove(registration);
            v0.b.a.remove(new r0(registration.d, registration.e, k.a(registration.f.a)));
        }
    }
}
