// Stand-in for Crashlytics' ImmutableList of report model parts.
package com.google.firebase.crashlytics.internal.model;

public final class ImmutableList<E> {
}
