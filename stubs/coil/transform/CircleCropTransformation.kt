// Stand-in for coil.transform.CircleCropTransformation: images are not fetched or drawn, so it is a marker.
package coil.transform

class CircleCropTransformation
