/*
 * An Android activity that reuses Capacitor's BridgeActivity without overriding or adding
 * anything.
 */
package com.torberia.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
