// Firebase encoders' JSON encoder builder under the name that the merged AppHelper registers encoders on: the library's own type.
package encoding.json

typealias JsonEncoderBuilder = com.google.firebase.encoders.json.JsonDataEncoderBuilder
