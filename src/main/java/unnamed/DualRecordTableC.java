/*
 * Holds two ByteCodec records, each built from decoded bytes when the class loads.
 */
package unnamed;

final class DualRecordTableC {
    static final ByteCodec[] records = {
            new RecordGammaA(ByteCodec.decode("")),
            new RecordGammaB(ByteCodec.decode("")),
    };
}
