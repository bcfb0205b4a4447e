// Stand-in for the realtime database's parsed URL: its repo info and path.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public final class ParsedUrl {

    /**
     * Repo info is a plain string here, unlike the SDK's RepoInfo object.
     */
    public final String repoInfo;
    public final Path path;

    ParsedUrl(String repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
