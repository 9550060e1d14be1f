/*
 * Supplies a Play services Task that completes with a SourceResult.
 */
package app.parcel;

public interface TaskSource {
    com.google.android.gms.tasks.Task<SourceResult> getResult();
}
