// Stand-in for the realtime database's URL parser.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

import java.net.URI;

public final class Utilities {

    public static ParsedUrl parseUrl(String url) {
        // A malformed URL throws IllegalArgumentException here, not the SDK's DatabaseException.
        URI uri = URI.create(url);
        return new ParsedUrl(uri.getScheme() + "://" + uri.getRawAuthority(), new Path(uri.getPath()));
    }
}
