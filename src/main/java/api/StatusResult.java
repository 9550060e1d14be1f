/*
 * Lets callers read a Play services Status from any result that carries one.
 */
package api;

import com.google.android.gms.common.api.Status;

/** A result that carries a status. */
public interface StatusResult {
    Status getStatus();
}
