// Stand-in for lottie's FileExtension: cache file suffixes.
package com.airbnb.lottie.network;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
