/*
 * Empty package-private class with no fields or behaviour beyond its constructor.
 */
package app.report;

class ReportMarker {
    ReportMarker() {
    }
}
