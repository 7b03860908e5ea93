/*
 * Holds two ByteCodec records, each built from decoded bytes when the class loads.
 */
package unnamed;

final class DualRecordTableA {
    static final ByteCodec[] records = {
            new RecordAlphaA(ByteCodec.decode("")),
            new RecordAlphaB(ByteCodec.decode("")),
    };
}
