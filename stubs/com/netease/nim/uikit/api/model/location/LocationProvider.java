/* Stand-in for the NIM UI kit (not served on Maven Central): what the kit asks for locations.
 * The stand-in's chat screens send no location messages, so it asks nothing. */
package com.netease.nim.uikit.api.model.location;

public interface LocationProvider {
}
