/*
 * Holds two inline byte sources as ByteCodec records, each given decoded bytes at class load.
 */
package unnamed;

final class DualRecordTableF {
    static final ByteCodec[] records = {
            new InlineBytesSourceC(ByteCodec.decode("")),
            new InlineBytesSourceD(ByteCodec.decode(""))
    };
}
