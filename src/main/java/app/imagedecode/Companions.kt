package app.imagedecode

class ExifMetadataCompanion

class ImageSampleSizeCompanion
