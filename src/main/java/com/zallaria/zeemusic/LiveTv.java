/*
 * Loads a web page whose address is stored in the Firebase Realtime Database under the root child
 * "url". The constructor resolves the database and builds a reference to that child, and onCreate
 * sets up the WebView. onStart then registers a value listener that loads each received value into
 * the WebView, so it depends on urlRef from the constructor and webView from onCreate. onStop
 * removes the listener's entries from the shared ZombieEventManager map. Back takes the database
 * offline and closes the screen.
 */
package com.zallaria.zeemusic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.AddEventRegistrationTask;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;

import b.c.a.ProgressDialog;
import b.c.a.SpinnerView;

import java.util.ArrayList;
import java.util.List;

public class LiveTv extends AppCompatActivity {

    public WebView webView;
    public ProgressDialog progressDialog;
    public FirebaseDatabase database;
    public DatabaseReference databaseRef;
    public DatabaseReference urlRef;
    public ValueEventRegistration registration;

    /**
     * Runs when the system creates the activity, before onCreate. The default FirebaseApp must
     * already be initialized, or getInstance throws and the activity cannot start. A missing
     * database URL, or one that points below the root, raises DatabaseException here.
     */
    public LiveTv() {
        // Resolve the database for the default app's database URL
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.options.databaseUrl;
        FirebaseDatabase instance;
        // The class lock serializes this lookup with other threads resolving database instances.
        // The parsed repo info selects which instance the database component returns.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent component = firebaseApp.components.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            instance = component.get(parsedUrl.repoInfo);
        }
        database = instance;
        // The Repo is created lazily, once per instance. The null check sits under the instance's
        // own lock, so two callers cannot each build one.
        synchronized (instance) {
            if (instance.repo == null) {
                instance.repo = Repo.createRepo(instance.repoInfo, instance.app, instance);
            }
        }
        databaseRef = new DatabaseReference(instance.repo, Path.EMPTY_PATH);
        // Validate the child name, then point a reference at "url"
        if (databaseRef.path.isEmpty()) {
            Validation.validateRootPathString("url");
        } else {
            Validation.validatePathString("url");
        }
        Path urlPath = databaseRef.path.child(new Path("url"));
        urlRef = new DatabaseReference(databaseRef.repo, urlPath);

    }


    @Override
    public void onBackPressed() {

        // The database goes offline before finish. Finishing still leads to onStop, which removes
        // the listener entries.
        FirebaseDatabase.goOffline();
        finish();




    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_tv);
        progressDialog = new ProgressDialog(this);
        progressDialog.view = new SpinnerView(this);
        progressDialog.setTitle("Loading...");
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A WebView holds a single client, so this one replaces the plain client set a few lines
        // above.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {

                progressDialog.hide();
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {

                // Every page start shows the dialog and every finish hides it, so redirects and
                // link taps each show it again.
                progressDialog.show();
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Each link loads in this same WebView, and returning true marks the navigation as
                // handled, so links do not open an outside browser.
                view.loadUrl(url);

                return true;
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Register a value listener on the "url" reference
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(Object value) {
                // Each change to the "url" node navigates the WebView to the new value. The cast
                // requires the stored value to be a String; any other type throws
                // ClassCastException here.
                webView.loadUrl((String) value);
            }
        };
        // The registration goes into the list under its own key. When the spec is not the default
        // one, the same object is also added under its path's default spec, so either key finds it.
        registration = new ValueEventRegistration(urlRef.repo, listener, new QuerySpec(urlRef.path, urlRef.params));
        ZombieEventManager eventManager = ZombieEventManager.instance;
        synchronized (eventManager.registrations) {
            List<EventRegistration> registrations = eventManager.registrations.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                eventManager.registrations.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.spec.isDefault()) {
                QuerySpec defaultSpec = QuerySpec.defaultQueryAtPath(registration.spec.path);
                ValueEventRegistration defaultRegistration = new ValueEventRegistration(registration.repo,
                        registration.eventListener, defaultSpec);
                List<EventRegistration> defaultRegistrations = eventManager.registrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    eventManager.registrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.isUserInitiated = true;
            registration.eventManager = eventManager;
        }
        // Scheduled on the repo only after the map bookkeeping above is finished under its lock.
        urlRef.repo.scheduleNow(new AddEventRegistrationTask(urlRef, registration));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Take out the registration that onStart added, under both keys, so none piles up
        synchronized (ZombieEventManager.instance.registrations) {
            ZombieEventManager.instance.registrations.remove(registration);
            ZombieEventManager.instance.registrations.remove(new ValueEventRegistration(registration.repo,
                    registration.eventListener, QuerySpec.defaultQueryAtPath(registration.spec.path)));
        }
    }
}
