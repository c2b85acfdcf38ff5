// Stand-in for Google Play services' optional module API type (play-services-base, which must stay
// off the class path: it holds the real module-install classes that stubs/ replaces).
package com.google.android.gms.common.api;

public interface OptionalModuleApi {
}
