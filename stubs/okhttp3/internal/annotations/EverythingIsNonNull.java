// Stand-in for OkHttp 3.x's internal annotation okhttp3.internal.annotations.EverythingIsNonNull (gone from the served 4.x).
package okhttp3.internal.annotations;

public @interface EverythingIsNonNull {}
