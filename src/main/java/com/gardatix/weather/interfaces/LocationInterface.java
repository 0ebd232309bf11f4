/*
 * Callback contract that receives a found location as a plain string.
 */
package com.gardatix.weather.interfaces;

public interface LocationInterface {

    void onLocationFound(String location);


}
