/*
 * Holds two ByteCodec records, each built from decoded bytes when the class loads.
 */
package unnamed;

final class DualRecordTableD {
    static final ByteCodec[] records = {
            new RecordDeltaA(ByteCodec.decode("")),
            new RecordDeltaB(ByteCodec.decode("")),
    };
}
