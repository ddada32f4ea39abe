/*
 * Bundles many unrelated one-argument conversions into one function type, chosen by phase; the
 * secondary constructor ignores its TypeInfoSource and always uses phase 12. Phase 0 converts a
 * ShortPlay's categories by running a new phase-1 mapper on each one and dropping those
 * DramaCategoryEnum.fromTypeValue yields null for. Phases 13 and 14 share the same serializer
 * lookup, with 14 passing a found serializer through NullableWrapper.wrap. Phase 15 registers the
 * five JSON element kinds, and any phase above 15 renders a map entry as JSON text.
 */
package app.splash

import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.dramaenum.DramaCategoryEnum

import app.bootstrap.DescriptorSupplier
import app.bootstrap.MediaDataManager
import collection.ElementSerializer
import converter.ValueConverter
import descriptor.DescriptorBuilder
import jsonelements.DeferredDescriptor
import jsonelements.JsonNode
import lookup.SerializerLookup
import mapping.MappingEntry
import nullable.NullableWrapper
import serializers.FallbackSerializer
import serializers.ValueSerializer
import text.QuotedWriter
import typeinfo.TypeInfo
import typeinfo.TypeInfoSource
import types.TypeRef

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlin.coroutines.Continuation

class ShortPlayMapper(val phase: Int) : (Any?) -> Any? {

    /**
     * toDramaItems never returns null: a null list becomes an empty one, any other list is
     * returned as is.
     */
    companion object {
        /** The feed's pages: the dramas in the order the list gives them. */
        fun toDramaItems(plays: List<ShortPlay>?): List<ShortPlay> = plays.orEmpty()
    }

    constructor(source: TypeInfoSource) : this(12)

    override fun invoke(p1: Any?): Any? = when (phase) {
        0 -> {
            val play = p1 as ShortPlay
            // Each category id is mapped through phase 1
            play.categories.mapNotNull { ShortPlayMapper(1)(it) as DramaCategoryEnum? }
        }
        1 -> {
            val category = p1 as ShortPlay.ShortPlayCategory
            DramaCategoryEnum.fromTypeValue(category.id)
        }
        2 -> {
            val play = p1 as ShortPlay?
            if (play != null) {
                // A null play is skipped; otherwise it is written into
                // MediaDataManager.dramaHistoryList.
                MediaDataManager.upsertShortPlay(
                    play,
                    MediaDataManager.dramaHistoryList,
                    false
                )
            }
            Unit
        }
        // Phases 3 and 4 only check that the argument is a DescriptorBuilder and change nothing.
        3 -> {
            p1 as DescriptorBuilder
            Unit
        }
        4 -> {
            p1 as DescriptorBuilder
            Unit
        }
        // With as?, a value of any other type yields null instead of throwing.
        5 -> p1 as? CoroutineDispatcher
        6 -> p1 as? ExecutorCoroutineDispatcher
        7 -> (p1 as Continuation<*>).context
        // Returns a Boolean that is true only for a null argument.
        8 -> p1 == null
        9 -> p1
        10 -> {
            val entry = p1 as MappingEntry
            ValueConverter.convert(entry.value)
        }
        11 -> {
            val argSerializers = p1 as List<*>
            // Only the first serializer in the list is used; an empty list makes first() throw
            // NoSuchElementException.
            ElementSerializer(argSerializers.first() as ValueSerializer)
        }
        12 -> {
            val builder = p1 as DescriptorBuilder
            builder.metadata = emptyList<Annotation>()
            Unit
        }
        13 -> {
            val type = p1 as TypeRef
            // Falls back to a generated serializer when no registered one exists
            SerializerLookup.find(type)
                ?: if (TypeInfo.hasFallback(type)) FallbackSerializer(type) else null
        }
        14 -> {
            val type = p1 as TypeRef
            // The same lookup as phase 13; a miss stays null and is not wrapped.
            val serializer = SerializerLookup.find(type)
                ?: if (TypeInfo.hasFallback(type)) FallbackSerializer(type) else null
            if (serializer != null) NullableWrapper.wrap(serializer) else null
        }
        15 -> {
            val builder = p1 as DescriptorBuilder
            DescriptorBuilder.addElement(builder, "JsonPrimitive", DeferredDescriptor(DescriptorSupplier(6)))
            DescriptorBuilder.addElement(builder, "JsonNull", DeferredDescriptor(DescriptorSupplier(7)))
            DescriptorBuilder.addElement(builder, "JsonLiteral", DeferredDescriptor(DescriptorSupplier(8)))
            DescriptorBuilder.addElement(builder, "JsonObject", DeferredDescriptor(DescriptorSupplier(9)))
            DescriptorBuilder.addElement(builder, "JsonArray", DeferredDescriptor(DescriptorSupplier(10)))
            Unit
        }
        else -> {
            // Formats an entry as a quoted key, a colon and the value
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonNode
            val builder = StringBuilder()
            QuotedWriter.appendQuoted(key, builder)
            // For key id and a value that prints as 5, the result is the quoted key id followed by
            // :5, using the value's toString.
            builder.append(':').append(value).toString()
        }
    }
}
