// Stand-in for AMap's forward-geocode result (com.amap.api.services.geocoder.GeocodeResult): only named by
// the listener; the app asks for no forward geocode.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
