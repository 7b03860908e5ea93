/*
 * Holds two ByteCodec records, each built from decoded bytes when the class loads.
 */
package unnamed;

final class DualRecordTableG {
    static final ByteCodec[] records = {
            new RecordZetaA(ByteCodec.decode("")),
            new RecordZetaB(ByteCodec.decode("")),
    };
}
