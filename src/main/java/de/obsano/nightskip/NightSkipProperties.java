/*
 * Accessors for the sleeping fraction, reached by casting world properties.
 */
package de.obsano.nightskip;

public interface NightSkipProperties {

    float nightSkip_getRequiredPercentage();
    void nightSkip_setRequiredPercentage(float newPercentage);

}
