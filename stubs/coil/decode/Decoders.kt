// Stand-in for Coil's decoders: named factories only.
package coil.decode

class ImageDecoderDecoder {
    class Factory
}

class GifDecoder {
    class Factory
}
