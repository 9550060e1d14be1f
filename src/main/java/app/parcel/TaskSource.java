package app.parcel;

/**
 * Callers get the source's outcome only through getResult.
 */
public interface TaskSource {
    g3.f_2<SourceResult> getResult();
}
