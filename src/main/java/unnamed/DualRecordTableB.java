/*
 * Holds two ByteCodec records, each built from decoded bytes when the class loads.
 */
package unnamed;

final class DualRecordTableB {
    static final ByteCodec[] records = {
            new RecordBetaA(ByteCodec.decode("")),
            new RecordBetaB(ByteCodec.decode("")),
    };
}
