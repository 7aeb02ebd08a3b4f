package org.example.buscadordecalles;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
