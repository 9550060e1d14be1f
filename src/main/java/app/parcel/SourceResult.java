package app.parcel;

/** What a TaskSource's task gives. */
public final class SourceResult {
}
