// Stand-in: the ads SDK's ad request parcel (internal, no served package holds it) that ads/AdEventRelay hands on; no member of it is called.
package ads;

public final class AdRequestParcel {
}
