/*
 * Holds two ByteCodec records, each built from decoded bytes when the class loads.
 */
package unnamed;

final class DualRecordTableE {
    static final ByteCodec[] records = {
            new RecordEpsilonA(ByteCodec.decode("")),
            new RecordEpsilonB(ByteCodec.decode("")),
    };
}
