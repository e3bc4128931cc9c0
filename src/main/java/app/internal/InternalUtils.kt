/*
 * Gathers unrelated static helpers on one companion object: binary searches over primitive arrays,
 * coroutine suspension until cancellation or for a delay, reflective and declaration-tree lookups,
 * proto enum mapping for elliptic-curve key parameters, bundle reads and writes, and building an
 * ad request parcel from request fields plus global ad settings. The helpers hold no mutable state
 * of their own; they only read shared singletons such as the ads settings holder and the key
 * registry. validateAndRegisterKey is the only helper that takes a lock, and it runs
 * curveTypeFromProto and hmacAlgorithmName first so their exceptions reject bad parameters. The
 * instance itself serves ValueSupplier by reading current feature-flag values and ResultSink by
 * releasing callbacks.
 */
package app.internal

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View

import locks.StateToken

import com.app.clivi.R
import com.google.ads.mediation.admob.AdMobAdapter

import flags.FeatureFlagValues
import flags.FeatureFlags

import io.getstream.chat.android.client.models.User

import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.StringTokenizer

import builders.IteratorBuilder

import measurement.ValueSupplier

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import descriptors.ClassDeclaration
import descriptors.ClassifierDeclaration
import descriptors.Declaration
import descriptors.ModuleDeclaration
import descriptors.PackageFragment

import ads.ReleaseTarget

import suspension.CancellableWaiter
import suspension.DefaultDelayScheduler
import suspension.DelayScheduler

import coroutines.Interceptor

import adsinternal.AdRequestParams
import adsinternal.AdRequestParcel
import adsinternal.AdsSettingsHolder
import adsinternal.AdsUtil
import adsinternal.CurveUtil
import adsinternal.EciesKeyFormat
import adsinternal.KeyManagerBase
import adsinternal.KeyRegistry
import adsinternal.ModeCallback
import adsinternal.ModeHandler
import adsinternal.NullSafeComparator
import adsinternal.ProtoSwitchMaps
import ads.ResultSink

import text.EnumNames
import hashing.HashTypeNames
import points.PointFormatNames

import reflection.ClassIdResolver
import reflection.ReflectAnnotation

import androidx.compose.ui.platform.y_2

import lazyresolve.LazyAnnotations
import lazyresolve.LazyResolveContext

import javamodel.AnnotationOwner

import lookup.LookupSource

import naming.QualifiedName

import savedstate.SavedStateOwner

/**
 * Instances carry no fields; the two overrides at the bottom are the only instance behaviour, and
 * everything else is reached through the companion.
 */
class InternalUtils : ValueSupplier, ResultSink {


    companion object {
        @JvmField
        val UNLOCK_FAIL: StateToken = StateToken("UNLOCK_FAIL")
        @JvmField
        val LOCKED: StateToken = StateToken("LOCKED")
        @JvmField
        val UNLOCKED: StateToken = StateToken("UNLOCKED")

        /**
         * Lock states built around the LOCKED and UNLOCKED tokens, so each shared state holds one
         * of the companion's own token objects.
         */
        @JvmField
        val EMPTY_LOCKED: LockState = LockState(LOCKED)
        @JvmField
        val EmptyLiveDataAdapterWithUnlockedEntry: LockState = LockState(UNLOCKED)

        /**
         * INSTANCE and SHARED_INSTANCE are two separate objects, so comparing them by identity
         * gives false even though they behave the same.
         */
        @JvmField
        val INSTANCE: InternalUtils = InternalUtils()
        @JvmField
        val EMPTY_INTS: IntArray = IntArray(0)
        @JvmField
        val EMPTY_LONGS: LongArray = LongArray(0)
        @JvmField
        val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any>(0)
        @JvmField
        val MODE_HANDLER: ModeHandler = ModeHandler(1)
        @JvmField
        val SHARED_INSTANCE: InternalUtils = InternalUtils()
        @JvmField
        val MODE_CALLBACK: ModeCallback = ModeCallback(1)

        @JvmStatic
        fun createMutex(): MutexLock = MutexLock(false)

        /** Suspends until the calling coroutine is cancelled. */
        @JvmStatic
        suspend fun awaitCancellation(): Nothing =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val cancellable = CancellableWaiter<Nothing>(1, IteratorBuilder.intercepted(continuation))
                // Nothing here or elsewhere in this method resumes the waiter, so it returns only
                // when the coroutine is cancelled, as the declared Nothing return type implies.
                cancellable.prepare()
                cancellable.result()
            }

        /** Returns the index of [key], or the inverted insertion point if it is absent. */
        @JvmStatic
        fun binarySearchInt(size: Int, key: Int, array: IntArray): Int {
            // Only the first size elements are searched, and they must be sorted ascending, or the
            // result is meaningless.
            var low = 0
            var high = size - 1

            while (low <= high) {
                // ushr halves the sum as an unsigned value, so low + high that overflows Int still
                // yields a valid midpoint.
                val mid = (low + high) ushr 1
                val midVal = array[mid]

                when {
                    midVal < key -> {
                        low = mid + 1
                    }
                    midVal > key -> {
                        high = mid - 1
                    }
                    else -> {
                        return mid
                    }
                }
            }

            // Absent key example: array [1, 3, 5], key 4 ends with low = 2, returning inv(2) = -3;
            // callers recover the insertion point as inv(result).
            return low.inv()
        }

        /** Returns the index of [key], or the inverted insertion point if it is absent. */
        @JvmStatic
        fun binarySearchLong(
            array: LongArray,
            size: Int,
            key: Long
        ): Int {
            // Same algorithm as binarySearchInt over a LongArray, with the same sortedness
            // precondition on the first size elements.
            var low = 0
            var high = size - 1

            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = array[mid]

                when {
                    midVal < key -> {
                        low = mid + 1
                    }
                    midVal > key -> {
                        high = mid - 1
                    }
                    else -> {
                        return mid
                    }
                }
            }

            // A negative result always means absent, because inv of a non-negative insertion point
            // is at least -1.
            return low.inv()
        }

        @JvmStatic
        fun requireNonNullElements(vararg elements: Any?) {
            for (index in elements.indices) {
                if (elements[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        @JvmStatic
        suspend fun delayCoroutine(timeMillis: Long) {
            // Zero or negative delays return at once without suspending, so they never give
            // cancellation a chance to interrupt.
            if (timeMillis <= 0L) {
                return
            }

            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val cancellableContinuationImpl = CancellableWaiter<Unit>(
                    1,
                    IteratorBuilder.intercepted(continuation)
                ).apply {
                    prepare()
                }

                // Long.MAX_VALUE schedules no resumption, so that delay suspends until
                // cancellation, like awaitCancellation.
                if (timeMillis < Long.MAX_VALUE) {
                    val context = cancellableContinuationImpl.context
                    val key = Interceptor.Key.INSTANCE
                    val element = context.get(key)

                    // A context element under the interceptor key is used as the scheduler only
                    // when it implements DelayScheduler; otherwise the default scheduler resumes
                    // the waiter.
                    val delay = element as? DelayScheduler
                    (delay ?: DefaultDelayScheduler.INSTANCE).scheduleResume(timeMillis, cancellableContinuationImpl)
                }

                cancellableContinuationImpl.result()
            }
        }

        @JvmStatic
        fun findAnnotation(classifier: Array<out Annotation>, fqName: QualifiedName): ReflectAnnotation? {
            for (annotation in classifier) {
                val fqNameObj = ClassIdResolver.classIdOf(y_2.p(y_2.o(annotation))).asFqName()
                if (fqNameObj == fqName) {
                    return ReflectAnnotation(annotation)
                }
            }
            return null
        }

        @JvmStatic
        fun wrapAnnotations(annotations: Array<out Annotation>): ArrayList<ReflectAnnotation> {
            // Presized to the input length; wraps every annotation, keeping input order, without
            // filtering.
            val result = ArrayList<ReflectAnnotation>(annotations.size)
            for (annotation in annotations) {
                result.add(ReflectAnnotation(annotation))
            }

            return result
        }

        /** Returns the outermost classifier that is declared directly in a package. */
        @JvmStatic
        fun findEnclosingClass(classifier: Declaration): ClassifierDeclaration? {
            // A declaration with no container stops the walk with null before any type check.
            val parent = classifier.containingDeclaration() ?: return null

            if (classifier is PackageFragment) {
                return null
            }

            // Walks up one container per call until it reaches a declaration whose own container
            // is a package fragment, then returns that declaration if it is a classifier.
            return if (parent.containingDeclaration() is PackageFragment) {
                parent as? ClassifierDeclaration
            } else {
                findEnclosingClass(parent)
            }
        }

        @JvmStatic
        fun createLazyAnnotations(
            context: LazyResolveContext,
            annotationsOwner: AnnotationOwner
        ): LazyAnnotations {
            return LazyAnnotations(context, annotationsOwner, false)
        }

        @JvmStatic
        fun findClassByFqName(
            module: ModuleDeclaration,
            classId: QualifiedName
        ): ClassDeclaration? {
            // Every lookup in this method, including the recursive ones, uses the built-ins lookup
            // source.
            val rng = LookupSource.FROM_BUILTINS
            // The root name ends the recursion, so a chain of parent() calls always terminates.
            if (classId.isRoot()) {
                return null
            }

            // First treats the parent name as a package: for a.b.C.D this looks up D in package
            // a.b.C.
            val outerPackage = module.packageView(classId.parent()).memberScope()
            val innerName = classId.shortName()
            val foundBuiltIn = outerPackage.contributedClassifier(innerName, rng) as? ClassDeclaration
            if (foundBuiltIn != null) {
                return foundBuiltIn
            }

            // Then treats the parent name as a class: a.b.C is resolved recursively and D is
            // looked up in its inner scope; if a.b.C cannot be found either, the result is null.
            val classOuter = findClassByFqName(module, classId.parent())
            val classScopeOuterW = classOuter?.innerScope()
            if (classOuter != null && classScopeOuterW == null) {
                return null
            }

            val foundInScopeOuter = classScopeOuterW?.contributedClassifier(classId.shortName(), rng)
            return foundInScopeOuter as? ClassDeclaration
        }

        @JvmStatic
        fun setSavedStateRegistryOwner(
            view: View,
            owner: SavedStateOwner?
        ) {
            // Stores the owner as a view tag under the saved-state registry owner id; passing null
            // clears it.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        /**
         * Replaces users in the collection with the entries of [users] that have the same id.
         * A user without such an entry is kept.
         */
        @JvmStatic
        fun replaceUsersWithCached(source: Collection<User>, users: Map<String, User>): ArrayList<User> =
            source.mapTo(ArrayList(source.size)) { user -> users[user.id] ?: user }

        /** Maps a proto curve type to the curve id used by the key code. */
        @JvmStatic
        fun curveTypeFromProto(i: Int): Int {
            // The switch map is indexed by i - 1, so an i above the map's size throws an index
            // exception rather than the security exception.
            val mapping = ProtoSwitchMaps.curveTypes
            // A zero input is rejected before indexing, which would otherwise read index -1.
            if (i == 0) {
                throw NullPointerException()
            }
            return when (mapping[i - 1]) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw GeneralSecurityException("unknown curve type: " + EnumNames.curveTypeName(i))
            }
        }

        /**
         * Obtains value from bundle properly casted or `defaultValue` if key is absent.
         *
         * @throws IllegalStateException if value exists, but has wrong type.
         */
        @JvmStatic
        fun getBundleValueOrDefault(
            bundle: Bundle,
            key: String,
            clazz: Class<*>,
            defaultValue: Any?
        ): Any? {
            // A key stored with a null value is treated the same as a missing key and yields
            // defaultValue.
            val value = bundle[key]

            if (value == null) {
                return defaultValue
            }

            // isAssignableFrom accepts subclasses, and value.javaClass is always the boxed runtime
            // class, so a primitive class such as Long's primitive type never matches a stored
            // long.
            if (!clazz.isAssignableFrom(value.javaClass)) {
                val format = "Invalid conditional user property field type." +
                        " '%s' expected [%s] but was [%s]"
                throw IllegalStateException(
                    String.format(
                        format,
                        key,
                        clazz.canonicalName,
                        value.javaClass.canonicalName
                    )
                )
            }

            return value
        }

        @JvmStatic
        fun hmacAlgorithmName(i: Int): String {
            // Same zero check and i - 1 indexing as curveTypeFromProto; only mapped values 1 to 3
            // produce an algorithm name.
            val mapping = ProtoSwitchMaps.hashTypes
            if (i == 0) {
                throw NullPointerException()
            }
            return when (mapping[i - 1]) {
                1 -> "HmacSha1"
                2 -> "HmacSha256"
                3 -> "HmacSha512"
                else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: " + HashTypeNames.nameOf(i))
            }
        }

        @JvmStatic
        fun createAdRequest(
            context: Context,
            eg: AdRequestParams
        ): AdRequestParcel {

            // A missing birthday is encoded as -1 milliseconds.
            val birthdayMillis: Long =
                eg.birthday?.time ?: -1L

            val gender = eg.gender

            // An empty keyword set becomes null instead of an empty list; a non-empty one is
            // copied into an unmodifiable list.
            val keywords =
                if (eg.keywords.isNotEmpty()) {
                    ArrayList(eg.keywords).let { Collections.unmodifiableList(it) }
                } else null

            val requestSettings = AdsSettingsHolder.getInstance().requestSettings

            val deviceId = AdsUtil.deviceId(context)

            // The device counts as a test device if its id appears either in this request's test
            // devices or in the globally configured test device ids.
            val isTestDevice =
                eg.testDevices.contains(deviceId) ||
                        ArrayList(requestSettings.testDeviceIds).contains(deviceId)

            val location: Location? = eg.location

            // Only the extras bundle stored under the AdMob adapter class name is taken here; the
            // full extras bundle is passed separately below.
            val networkExtras: Bundle? =
                eg.networkExtras.getBundle(
                    AdMobAdapter::class.java.name
                )

            // Class that called loadAd on one of the ad classes, unless it belongs to this app.
            val neighboring: String? =
                context.applicationContext
                    ?.let { app ->

                        val pkg: String? = app.packageName
                        // The stack trace is captured once, so findInvoker and rootPkg both work
                        // from the frames current when the request is built.
                        val stack = Thread
                            .currentThread()
                            .stackTrace

                        fun findInvoker(): String? {
                            var i = 0
                            // Stops one frame early so stack[i + 1], the frame that called loadAd,
                            // always exists.
                            while (i + 1 < stack.size) {
                                val frame = stack[i]
                                val cls = frame.className
                                if (
                                    "loadAd".equals(
                                        frame.methodName,
                                        ignoreCase = true
                                    )
                                    &&
                                    (
                                            AdsUtil.BANNER_CLASS.equals(cls, true) ||
                                                    AdsUtil.INTERSTITIAL_CLASS.equals(cls, true) ||
                                                    AdsUtil.LOADER_CLASS.equals(cls, true) ||
                                                    AdsUtil.MANAGER_BANNER_CLASS.equals(cls, true) ||
                                                    AdsUtil.MANAGER_INTERSTITIAL_CLASS.equals(cls, true) ||
                                                    AdsUtil.SEARCH_CLASS.equals(cls, true)
                                            )
                                ) {
                                    return stack[i + 1].className
                                }
                                i++
                            }
                            return null
                        }

                        // Keeps the first three parts of the package name.
                        fun rootPkg(): String? {
                            return pkg?.let { full ->
                                val st = StringTokenizer(full, ".")
                                val sb = StringBuilder()
                                // Appends at most two more tokens after the first: "a.b.c.d" gives
                                // "a.b.c", while "a.b" is returned whole; a name with no tokens is
                                // returned unchanged.
                                var depth = 2
                                if (st.hasMoreElements()) {
                                    sb.append(st.nextToken())
                                    while (depth > 0 && st.hasMoreElements()) {
                                        sb.append(".")
                                            .append(st.nextToken())
                                        depth--
                                    }
                                    sb.toString()
                                } else full
                            }
                        }

                        findInvoker()
                            ?.takeUnless { inv ->
                                val root = rootPkg()
                                // A null package root also suppresses the invoker, so neighboring
                                // is null whenever no loadAd frame matches or the package name is
                                // unknown.
                                root == null || inv.contains(root)
                            }
                    }

            val designedForFamilies: Boolean =
                eg.designedForFamilies

            val sdkConfig =
                AdsSettingsHolder.getInstance().requestSettings

            // The larger of the request's tag and the global one (-1 where neither is set).
            val childDirected: Int =
                Math.max(eg.childDirectedTag, sdkConfig.tagForChildDirectedTreatment)

            val underAgeOfConsent: Int =
                Math.max(eg.underAgeOfConsentTag, sdkConfig.tagForUnderAgeOfConsent)

            // The global max ad content rating; the null-safe comparator picks it over null.
            val adSizesString =
                Collections.max(
                    Arrays.asList<String?>(null, sdkConfig.maxAdContentRating),
                    NullSafeComparator.INSTANCE
                )

            // Copied so later changes to the request's set do not alter the parcel's list.
            val optedInPackages =
                ArrayList(eg.optedInPackages)

            return AdRequestParcel(
                8,
                birthdayMillis,
                networkExtras,
                gender,
                keywords,
                isTestDevice,
                childDirected,
                false,
                null,
                null,
                location,
                null,
                eg.networkExtras,
                eg.contentUrl,
                Collections.unmodifiableList(ArrayList(eg.excludedCategories)),
                null,
                neighboring,
                designedForFamilies,
                null,
                underAgeOfConsent,
                adSizesString,
                optedInPackages
            )
        }

        @JvmStatic
        fun validateAndRegisterKey(et: EciesKeyFormat) {
            // The returned curve spec and algorithm name are discarded; both calls serve only to
            // throw for unsupported curve or hash types.
            CurveUtil.curveSpec(curveTypeFromProto(et.params().curveType()))
            hmacAlgorithmName(et.params().hashType())
            // The raw point format is compared directly, without going through
            // pointFormatFromProto.
            if (et.pointFormat() == 1) {
                throw GeneralSecurityException("unknown EC point format")
            }

            val template = et.demParams().keyTemplate()
            // The key manager lookup, the permission check and newKey run under one lock on the
            // KeyRegistry class, so they form a single step with respect to other code locking the
            // same class.
            synchronized(KeyRegistry::class.java) {
                val keyManager = KeyRegistry.containerFor(template.typeUrl()).keyManager()
                // A type url whose flag is false is rejected before any key is created.
                if (!(KeyRegistry.newKeyAllowed.get(template.typeUrl()) as Boolean)) {
                    throw GeneralSecurityException(
                        "newKey-operation not permitted for key type " + template.typeUrl()
                    )
                }
                val keyValue = template.value()
                (keyManager as KeyManagerBase).newKey(keyValue)
            }
        }

        @JvmStatic
        fun pointFormatFromProto(i: Int): Int {
            val mapping = ProtoSwitchMaps.pointFormats
            if (i == 0) {
                throw NullPointerException()
            }
            // Unlike the curve mapping, mapped values 2 and 3 come back swapped; an input of 0 or
            // an unmapped value throws.
            return when (mapping[i - 1]) {
                1 -> 1
                2 -> 3
                3 -> 2
                else -> throw GeneralSecurityException("unknown point format: " + PointFormatNames.nameOf(i))
            }
        }

        @JvmStatic
        fun putValueInBundle(bundle: Bundle, value: Any) {
            // Only Double and Long keep their type; everything else is stored as its string form,
            // so an Int 5 becomes the string "5", all under the same key.
            when (value) {
                is Double -> bundle.putDouble("value", value)
                is Long   -> bundle.putLong("value", value)
                else      -> bundle.putString("value", value.toString())
            }
        }

    }

    override fun fetchCurrentValue(): Any? {
        val featureFlags = FeatureFlags.INSTANCE
        // The delegate's content is cast to FeatureFlagValues, so any other stored type fails with
        // a ClassCastException.
        val values = featureFlags.delegate.get() as FeatureFlagValues
        return values.current()
    }

    /**
     * The value must be a ReleaseTarget.Callback; any other value fails the cast before release is
     * called.
     */
    override fun onReleased(value: Any?) {
        (value as ReleaseTarget.Callback).release()
    }
}
