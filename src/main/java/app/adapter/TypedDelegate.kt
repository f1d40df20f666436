/*
 * Holds one object in delegate and implements many unrelated callback and strategy interfaces on
 * top of it. The type number set by the constructor records which kind of object was built. Most
 * methods cast delegate to the class they need, so calling a method meant for another role throws
 * ClassCastException, and callers must pair methods with the matching constructor. Constructors
 * build, among others, an SQL platform chosen from a JDBC product name, an ArcSegment table,
 * spring specs, a thread pool and a cache map.
 */
package app.adapter

import activityresult.ResultCallback
import activityresult.ResultData
import android.util.Log
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import animation.AnimVector
import animation.AnimationSpecs
import animation.ArcSegment
import animation.FloatSpec
import animation.FloatSpring
import animation.VectorSpec
import annotationargs.ArgumentCollector
import annotationvisit.ArgumentVisitor
import annotationvisit.ArrayArgumentVisitor
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zze
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import consent.ConsentLogging
import consent.DelegateHost
import consenttype.ConsentState
import consenttype.ConsentType
import constants.ClassLiteral
import app.fieldtypes.FieldDescriptor
import diagnostics.DiagnosticsListener
import java.io.Serializable
import java.sql.Connection
import java.sql.SQLException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import json.JsonReader
import kotlinx.coroutines.flow.update
import names.ClassName
import names.SimpleName
import org.json.JSONObject
import packagedata.DeserializedClassData
import persistence.PersistenceException
import responseadapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import schemacache.CacheKey
import sourceinfo.SourceInfo
import springs.SpringSpecList
import sqldialect.BasePlatform
import sqlexpression.SqlExpression
import sqlgen.ParameterList
import sqlgen.SqlGenerator
import sqlplatforms.DerbyPlatform
import sqlplatforms.HsqlPlatform
import sqlplatforms.OraclePlatform
import sqlplatforms.PostgresPlatform
import sqlplatforms.SqlitePlatform
import sqlplatforms.VariantPlatform
import sqlquery.Appender
import sqlquery.GeneratedColumnSql
import sqlquery.QueryBuilder
import sqlquery.SqlPlatform
import sqlquery.TypeMapping
import sqlquery.VersionColumnSql
import threading.WorkerThreadFactory

class TypedDelegate :
	ResultCallback,
	Appender,
	SourceInfo,
	SqlPlatform,
	ArgumentVisitor,
	ResponseAdapter,
	DiagnosticsListener,
	VectorSpec,
	AnimationSpecs,
	SpClient {
	// Selects which role this instance plays and so what [delegate] holds
	val type: Int

	/**
	 * Stores any object under any role number, and nothing checks that the two agree.
	 */
	constructor(delegate: Any?, type: Int) {
		this.type = type
		this.delegate = delegate
	}

	constructor(type: Int, flag: Boolean) {
		this.type = type
	}
	/**
	 * Role 15 gets an insertion-ordered LinkedHashSet. Every other number gets the
	 * ConcurrentHashMap that getCached expects.
	 */
	constructor(type: Int) {
		this.type = type
		delegate = when (type) {
            15 -> LinkedHashSet<Any?>()
            else -> ConcurrentHashMap<Any, Any>(16)
        }
	}
	constructor(packageFragment: DeserializedClassData) {
		this.type = 3
		delegate = packageFragment
    }

	/**
	 * Role 12 builds one row of ArcSegments per gap between consecutive densities, so n densities
	 * give n-1 rows. adapters needs at least n-1 entries and minutes at least n rows.
	 */
	constructor(adapters: IntArray, densities: FloatArray, minutes: Array<FloatArray>) {
		type = 12
		val segmentCount: Int = densities.size - 1
		val segments = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
		var lastMode: Int = 1
		var mode: Int = 1
		var index: Int = 0
		while (index < segmentCount) {
			// In adapters, 1 and 2 set the mode and store it in lastMode, and 3 flips lastMode
			// between 1 and 2. The values 0, 4 and 5 set the mode to 3, 4 and 5 without touching
			// lastMode, and any other value keeps the previous row's mode. Example: adapters 3, 3,
			// 0, 3 give modes 2, 1, 3, 2.
			when (adapters[index]) {
				0 -> mode = 3
				1 -> {
					lastMode = 1
					mode = lastMode
				}
				2 -> {
					lastMode = 2
					mode = lastMode
				}
				3 -> {
					lastMode = if (lastMode != 1) 1 else 2
					mode = lastMode
				}
				4 -> mode = 4
				5 -> mode = 5
			}
			val row: FloatArray = minutes[index]
			// Each pair of floats becomes one segment, so a row of 4 values gives 2 segments at
			// offsets 0 and 2.
			val count: Int = row.size / 2 + row.size % 2
			val rowSegments = arrayOfNulls<ArcSegment>(count)
			var column: Int = 0
			while (column < count) {
				val offset: Int = column * 2
				// Each segment joins the point at offset in row index to the same point in row
				// index+1, across densities[index] to densities[index+1]. For this to work, the
				// next row must be at least as long.
				rowSegments[column] = ArcSegment(
					mode, densities[index], densities[index + 1], minutes[index][offset], minutes[index][offset + 1],
					minutes[index + 1][offset], minutes[index + 1][offset + 1]
				)
				column++
			}
			segments[index] = rowSegments
			index++
		}
		delegate = segments
	}

	/**
	 * Role 5 chooses the platform by substring match on the product name, tested in this order so
	 * the first match wins. Names that match none get BasePlatform(8). A SQLException from the
	 * metadata is rethrown wrapped in PersistenceException.
	 */
	constructor(connection: Connection) {
		type = 5
		val dBProductName = try {
            connection.metaData.databaseProductName
        } catch (e: SQLException) {
            throw PersistenceException(e)
        }
        delegate = when {
            dBProductName.contains("PostgreSQL") -> PostgresPlatform()
            dBProductName.contains("SQLite") -> SqlitePlatform()
            dBProductName.contains("MySQL") -> VariantPlatform(1)
            dBProductName.contains("H2") -> VariantPlatform(0)
            dBProductName.contains("HSQL Database Engine") -> HsqlPlatform(8)
            dBProductName.contains("Apache Derby") -> DerbyPlatform(8)
            dBProductName.contains("Oracle") -> OraclePlatform()
            dBProductName.contains("Microsoft SQL Server") -> VariantPlatform(2)
            else -> BasePlatform(8)
        }
	}

	/**
	 * Role 11 is a pool with no core threads, no thread limit and a SynchronousQueue. Each task
	 * therefore goes straight to an idle thread or to a new one from the factory, and threads idle
	 * for 60 seconds end.
	 */
	constructor(handler: WorkerThreadFactory) {
		this.type = 11
		delegate = ThreadPoolExecutor(
			0,
			Int.MAX_VALUE,
			60L,
			TimeUnit.SECONDS,
			SynchronousQueue<Runnable>(),
			handler
		)
	}

    /**
     * Role 14 gives each component of the threshold vector its own FloatSpring with that
     * component's threshold. Without a vector, it uses a role-13 instance whose get returns one
     * spring with threshold 0.01 for every index. Both results are wrapped in the DelegateHost
     * that the animation overrides forward to.
     */
    constructor(damping: Float, stiffness: Float, visibilityThreshold: AnimVector?) {
        type = 14
        val animations =
            if (visibilityThreshold != null) {
                SpringSpecList().apply {
                    specs = (0 until visibilityThreshold.size())
                        .map { FloatSpring(damping, stiffness, visibilityThreshold.get(it)) }
                }
            } else {
                TypedDelegate(damping, stiffness)
            }
        delegate = DelegateHost(animations)
    }

    constructor(damping: Float, stiffness: Float) {
        type = 13
        this.delegate = FloatSpring(damping, stiffness, 0.01f)
    }
	/**
	 * Looks up by descriptor in the outer map, then by key in the inner map. Returns null when
	 * either level is missing.
	 */
	fun getCached(descriptor: FieldDescriptor, key: CacheKey): Any? {
        return ((delegate as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?)
            ?.get(key)
    }

	override fun isInfinite(): Boolean {
		delegate as DelegateHost
        return false
	}

	override fun durationNanos(maxAge: AnimVector, staleWhileRevalidate: AnimVector, staleIfError: AnimVector): Long {
        return (delegate as DelegateHost).durationNanos(maxAge, staleWhileRevalidate, staleIfError)
	}

	/**
	 * False only for SQLite. Every other platform, including the BasePlatform fallback, reports
	 * true.
	 */
	override fun supportsAddingConstraint(): Boolean {
        val platform = delegate as BasePlatform
        return platform !is SqlitePlatform
    }

	/**
	 * rawValue must be a Map.Entry whose key is a SqlExpression. The key and value are added as a
	 * pair to the delegate ParameterList.
	 */
	override fun append(instance: QueryBuilder, rawValue: Any?) {
        val x = rawValue as Map.Entry<*, *>
        val descriptor = x.key as SqlExpression
        val field = x.value
        (delegate as ParameterList).add(descriptor, field)
	}

	/**
	 * Turns the code into its ProfileInstaller constant name for the log. Unknown codes log an
	 * empty message.
	 */
	override fun onInstallResult(code: Int, data: Serializable?) {
        val downcast = when (code) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // IO, parse and missing-baseline results are logged as errors with data as the Throwable,
        // and all other codes go to debug. In both cases the code is then set on the receiver.
        if (code != ProfileInstaller.RESULT_IO_EXCEPTION &&
            code != ProfileInstaller.RESULT_PARSE_EXCEPTION &&
            code != ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND) {
            Log.d("ProfileInstaller", downcast)
        } else {
            Log.e("ProfileInstaller", downcast, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
	}

	/**
	 * Reads one JSON array and decodes each element with the delegate Adapter until hasNext is
	 * false. An empty array yields an empty list.
	 */
	override fun fromJson(reader: JsonReader, context2: CustomScalarAdapters): Any? {
		reader.beginArray()
		val list = ArrayList<Any?>()
		while (reader.hasNext()) {
			list.add((delegate as Adapter).fromJson(reader, context2))
		}
		reader.endArray()
		return list
	}

	/**
	 * Ignores i, so every component shares the same spring.
	 */
	override fun get(i: Int): FloatSpec {
        return delegate as FloatSpring
	}

    /**
     * Sends the response code read from the returned intent to the receiver when one exists. Logs
     * when the result code is not -1 or the response code is not 0, and then always finishes the
     * activity.
     */
    override fun onResult(result: Any?) {
        val codank = result as ResultData
        val billingActivity = delegate as ProxyBillingActivityV2
        val deliveredIntent = codank.data
        val responseCode = zze.zzf(deliveredIntent, "ProxyBillingActivityV2").a
        val resultReceiver = billingActivity.g
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, deliveredIntent?.extras)
        }
        val resultCode = codank.resultCode
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        billingActivity.finish()
    }

    override fun visitClassLiteral(view: SimpleName, act: ClassLiteral) {
    }

    override fun visitEnd() {
    }

	/**
	 * False only for Oracle. supportsUpsert below is true only for Postgres.
	 */
	override fun supportsIfExists(): Boolean {
        val platform = delegate as BasePlatform
        return platform !is OraclePlatform
	}

	override fun supportsGeneratedKeysInBatch(): Boolean = (delegate as BasePlatform).supportsGeneratedKeysInBatch()

	override fun supportsGeneratedColumnsInPrepare(): Boolean {
        val platform = delegate as BasePlatform
        return platform !is SqlitePlatform
    }

	override fun supportsUpsert(): Boolean {
        val platform = delegate as BasePlatform
        return platform is PostgresPlatform
    }

	override fun visitEnum(romanName: SimpleName, filter: ClassName, nextValue: SimpleName) {}

	override fun addMappings(specs: TypeMapping) {
        (delegate as BasePlatform).addMappings(specs)
    }

	override fun velocityAtTime(from: Long, cacheDirective: AnimVector, ttl: AnimVector, force: AnimVector): AnimVector =
		(delegate as DelegateHost).velocityAtTime(from, cacheDirective, ttl, force)

	/**
	 * Roles 3 and 5 describe their delegate, and other roles fall back to Any.toString.
	 */
	override fun toString(): String {
		return when (type) {
			3 -> {
				val packageFragment = delegate as DeserializedClassData
				"$packageFragment: ${packageFragment.partClasses.keys}"
			}
			5 -> (delegate as BasePlatform).toString()
			else -> super.toString()
		}
	}

	override fun visit(description: SimpleName, cas: Any?) {}

    /**
     * Only the array argument named "b" is collected, through an ArgumentCollector over this
     * instance. Any other array is skipped by returning null.
     */
    override fun visitArray(parts: SimpleName): ArrayArgumentVisitor? {
        return if ("b" == parts.asString()) ArgumentCollector(this, 2) else null
    }

	override fun onUIReady(view: View) {
        (delegate as DelegateHost).spConsentLib.showView(view)
	}

	override fun onUIFinished(view: View) {
        (delegate as DelegateHost).spConsentLib.removeView(view)
	}

	override fun onSpFinished(sPConsents: SPConsents) {
	}

    override fun onNoIntentActivitiesFound(url: String) {
    }

	override fun onNativeMessageReady(
		message: MessageStructure,
		messageController: NativeMessageController
	) {
	}

	override fun onMessageReady(message: JSONObject) {
	}

	override fun onError(error: Throwable) {
        Log.e(ConsentLogging.TAG, error.message, error)
	}

	/**
	 * GDPR is tested before USNAT, so when both apply the state becomes GDPR. When neither
	 * applies, the state keeps its old value.
	 */
	override fun onConsentReady(consent: SPConsents) {
        val consentType: ConsentType? =
            if (consent.gdpr?.consent?.applies == true) {
                ConsentType.GDPR
            } else if (consent.usNat?.consent?.applies == true) {
                ConsentType.USNAT
            } else {
                null
            }
        if (consentType != null) {
            (delegate as DelegateHost).state.update { ConsentState(consentType) }
        }
	}

	override fun onAction(view: View, consentAction: ConsentAction): ConsentAction = consentAction

    override fun visitAnnotation(classId: ClassName, parens: SimpleName): ArgumentVisitor? {
		return null
	}

	override fun upsertGenerator(): SqlGenerator = (delegate as BasePlatform).upsertGenerator()

	override fun supportsInlineForeignKeys(): Boolean = (delegate as BasePlatform).supportsInlineForeignKeys()

	override fun limitGenerator(): SqlGenerator = (delegate as BasePlatform).limitGenerator()

	override fun orderByGenerator(): SqlGenerator = (delegate as BasePlatform).orderByGenerator()

	override fun versionColumnDefinition(): VersionColumnSql = (delegate as BasePlatform).versionColumnDefinition()

	override fun generatedColumnDefinition(): GeneratedColumnSql = (delegate as BasePlatform).generatedColumnDefinition()

	override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
	}

	override fun endVelocity(staleWhileRevalidate: AnimVector, ttl: AnimVector, maxAge: AnimVector): AnimVector =
		(delegate as DelegateHost).endVelocity(staleWhileRevalidate, ttl, maxAge)
	override fun valueAtTime(playTime: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
		(delegate as DelegateHost).valueAtTime(playTime, initialValue, targetValue, initialVelocity)

	/**
	 * With no primary constructor, this null initializer runs before each constructor body. The
	 * constructors' assignments therefore stand even though the field is declared last.
	 */
	var delegate: Any? = null


}
