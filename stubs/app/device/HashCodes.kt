// Stand-in: the shake-gesture sensor listener that app/device/DeviceIdentity keeps (Facebook's
// ViewIndexingTrigger, package-private in facebook-core 8.2.0, so out of reach); nothing calls a member of it.
package app.device

/**
 * Unlike Facebook's ViewIndexingTrigger, this class implements no SensorEventListener.
 */
class HashCodes
