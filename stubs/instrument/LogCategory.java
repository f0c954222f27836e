// Stand-in for the social SDK's InstrumentData.Type: the kind of instrument report.
package instrument;

public enum LogCategory {
    Analysis
}
