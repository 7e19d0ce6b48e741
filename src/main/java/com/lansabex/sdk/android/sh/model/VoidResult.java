/*
 * A result type that carries nothing beyond SHResult.
 */
package com.lansabex.sdk.android.sh.model;

public class VoidResult extends SHResult {
}
