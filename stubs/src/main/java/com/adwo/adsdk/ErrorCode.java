/*
 * Stand-in for AdWo's ad SDK, which no registry serves: no network is reached. See
 * com.selnorex.stubs.StandInAdView for how it answers.
 */
package com.adwo.adsdk;

/** Why a request failed; this stand-in answers failures without one. */
public class ErrorCode {
}
