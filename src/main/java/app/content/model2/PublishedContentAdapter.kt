package app.content.model2

import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Reads one of several polymorphic published-content selections; [variantIndex] picks which one.
 * In every selection field 0 is `__typename` and field 1 is the selection's own string field.
 */
class PublishedContentAdapter(@JvmField val variantIndex: Int) : Adapter<Any> {

  /**
   * Each shared instance fixes one branch of f by its index. Index 9 has no case of its own and
   * lands in the final else branch, as would any constructor argument outside 0 to 8.
   */
  companion object {
    @JvmField
    val imageMediaAdapter: PublishedContentAdapter = PublishedContentAdapter(0)
    @JvmField
    val videoTeaserAdapter: PublishedContentAdapter = PublishedContentAdapter(1)
    @JvmField
    val featureContentAdapter: PublishedContentAdapter = PublishedContentAdapter(2)
    @JvmField
    val podcastContentAdapter: PublishedContentAdapter = PublishedContentAdapter(3)
    @JvmField
    val livestreamContentAdapter: PublishedContentAdapter = PublishedContentAdapter(4)
    @JvmField
    val videoSpecialsAdapter: PublishedContentAdapter = PublishedContentAdapter(5)
    @JvmField
    val mediaFallbackAdapter: PublishedContentAdapter = PublishedContentAdapter(6)
    @JvmField
    val channelShowAdapter: PublishedContentAdapter = PublishedContentAdapter(7)
    @JvmField
    val channelListAdapter: PublishedContentAdapter = PublishedContentAdapter(8)
    @JvmField
    val unknownTypeAdapter: PublishedContentAdapter = PublishedContentAdapter(9)
  }

  /**
   * The branch is chosen once, from the value f_2.p returns, before any field is read. Inside a
   * branch, each loop asks reader.e0 for the next index against that selection's FIELDS. Index 0
   * overwrites __typename, 1 overwrites the string field, and any other value ends the loop and
   * builds the result. A repeated field therefore keeps its last value, and a field that never
   * appears stays null.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Any {
    return when (this.variantIndex) {
      0 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          // altText is optional. It is passed on as null when field 1 never appears, while
          // __typename must be present.
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldSetB.FIELDS as List<String>)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                reader.rewind()
                val media = BlurHashImageAdapter.fromReader(reader, adapterContext)
                return ImagePublishedMediaAudioImage1(__typename!!, altText, media)
              }
            }
          }
        } else {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldSetC.FIELDS as List<String>)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                // The ImagePublishedMedia branch above relies on !! instead, so a null __typename
                // there fails with NullPointerException rather than this message.
                if (__typename == null) {
                  throw IllegalStateException("__typename was not found")
                }
                // media is read only when Q.y returns true for the single name ImagePublishedMedia
                // with this __typename and both context sets. Otherwise the result carries null
                // media.
                val media = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                  reader.rewind()
                  BlurHashImageAdapter.fromReader(reader, adapterContext)
                } else {
                  null
                }
                return OtherAudioImage1(__typename, altText, media)
              }
            }
          }
        }
      }

      1 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldSetD.FIELDS as List<String>)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                reader.rewind()
                val media = OtherBlurHashStringFromJson.fromJson(reader, adapterContext)
                return ImagePublishedMediaAudioImage(__typename!!, altText, media)
              }
            }
          }
        } else {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldSetE.FIELDS as List<String>)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                if (__typename == null) {
                  throw IllegalStateException("__typename was not found")
                }
                val media = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                  reader.rewind()
                  OtherBlurHashStringFromJson.fromJson(reader, adapterContext)
                } else {
                  null
                }
                return OtherAudioImage(__typename, altText, media)
              }
            }
          }
        }
      }

      2 -> {
        var __typename: String? = reader.readTypename()
        // Both casts accept null but throw ClassCastException if a context value is present and is
        // not a Set. The same holds for every inline cast of adapterContext.c and adapterContext.d
        // below.
        val variables = adapterContext
                when (__typename) {
          "NewsTeaserDetailPublishedContent" -> {
            var id: String? = null
            while (true) {
              when (reader.selectName(IdFieldSet.FIELDS as List<String>)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> {
                  reader.rewind()
                  // For this type, article and newsTeaser are both read unconditionally. Each read
                  // is preceded by its own reader.rewind() call, and they run in the order the
                  // constructor takes them.
                  val article = ArticleNodeAdapter.fromJson(reader, adapterContext)
                  reader.rewind()
                  val newsTeaser = UrlFromJson.fromJson(reader, adapterContext)
                  // Both !! throw NullPointerException if field 0 left __typename null or field 1
                  // never supplied an id. Only the fallback paths throw the named
                  // IllegalStateException, so the two kinds of failure differ in type and message.
                  return BaseDetailPageNewsTeaserDetail1(__typename!!, id!!, article, newsTeaser)
                }
              }
            }
          }

          "VideoTeaserDetailPublishedContent", "LivestreamVideoPublishedContent",
              "AudioTeaserDetailPublishedContent", "FeatureWithReelsPublishedContent",
              "AudioPodcastPublishedContent", "VideoPodcastPublishedContent",
              "RadioDetailPublishedContent", "ChannelShowPublishedContent" -> {
            var id: String? = null
            while (true) {
              when (reader.selectName(IdFieldSetB.FIELDS as List<String>)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> {
                  // Field 0 can replace the value this case was chosen on, so the __typename
                  // stored in the result is the last one read, not necessarily the name matched
                  // above. The null check guards that later value.
                  if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                  }
                  reader.rewind()
                  // article is read unconditionally here, while newsTeaser depends on the test
                  // below. That test only names NewsTeaserDetailPublishedContent, which this
                  // case's labels leave out.
                  val article = ArticleNodeAdapter.fromJson(reader, adapterContext)
                  val newsTeaser = if (possibleTypes("NewsTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    UrlFromJson.fromJson(reader, adapterContext)
                  } else {
                    null
                  }
                  // id is required in every detail shape. A missing id fails with
                  // NullPointerException even after __typename has passed the check above.
                  return BaseDetailPagePublishedContentDetail(__typename, id!!, article, newsTeaser)
                }
              }
            }
          }

          else -> {
            var id: String? = null
            while (true) {
              when (reader.selectName(IdFieldSetC.FIELDS as List<String>)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> {
                  if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                  }
                  // These nine names are the union of the two named cases above:
                  // NewsTeaserDetailPublishedContent plus the eight labels of the shared case. The
                  // condition therefore tests the same set of types the dispatch handles. article
                  // is null whenever it returns false.
                  val article = if (possibleTypes("VideoTeaserDetailPublishedContent",
                      "AudioPodcastPublishedContent", "RadioDetailPublishedContent",
                      "NewsTeaserDetailPublishedContent", "VideoPodcastPublishedContent",
                      "AudioTeaserDetailPublishedContent", "ChannelShowPublishedContent",
                      "LivestreamVideoPublishedContent", "FeatureWithReelsPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    ArticleNodeAdapter.fromJson(reader, adapterContext)
                  } else {
                    null
                  }
                  val newsTeaser = if (possibleTypes("NewsTeaserDetailPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    UrlFromJson.fromJson(reader, adapterContext)
                  } else {
                    null
                  }
                  return OtherDetail(__typename, id!!, article, newsTeaser)
                }
              }
            }
          }
        }
      }

      3 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldSetF.FIELDS as List<String>)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                reader.rewind()
                val media = BlurHashStringFromJson.fromJson(reader, adapterContext)
                return ImagePublishedMediaHeaderImage(__typename!!, altText, media)
              }
            }
          }
        } else {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldSetG.FIELDS as List<String>)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                if (__typename == null) {
                  throw IllegalStateException("__typename was not found")
                }
                val media = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                  reader.rewind()
                  BlurHashStringFromJson.fromJson(reader, adapterContext)
                } else {
                  null
                }
                return OtherHeaderImage(__typename, altText, media)
              }
            }
          }
        }
      }

      4 -> {
        var __typename: String? = reader.readTypename()
        val variables = adapterContext
                when (__typename) {
          "VideoSpecialsPublishedContent" -> {
            var id: String? = null
            while (true) {
              when (reader.selectName(IdFieldSetD.FIELDS as List<String>)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> {
                  if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                  }
                  // These nine names are the labels of the shared teaser case below, where
                  // baseDetail is read without a condition. Here baseDetail is null whenever the
                  // test returns false.
                  val baseDetail = if (possibleTypes("VideoTeaserDetailPublishedContent",
                      "AudioPodcastPublishedContent", "RadioDetailPublishedContent",
                      "NewsTeaserDetailPublishedContent", "VideoPodcastPublishedContent",
                      "AudioTeaserDetailPublishedContent", "ChannelShowPublishedContent",
                      "LivestreamVideoPublishedContent", "FeatureWithReelsPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    BaseDetailPageContentAdapter.fromReader(reader, adapterContext)
                  } else {
                    null
                  }
                  val onVideoSeason = if (possibleTypes("VideoSeasonPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    VideoSeasonPublishedContentFromJson.fromJson(reader, adapterContext)
                  } else {
                    null
                  }
                  // In this case onVideoSpecials is the one part read unconditionally. It comes
                  // last, after the two conditional reads, matching the constructor order.
                  reader.rewind()
                  val onVideoSpecials = VideoSpecialsPublishedContentFromJson.fromJson(reader, adapterContext)
                  return VideoSpecialsTeaserDetail(__typename, id!!, baseDetail, onVideoSeason,
                      onVideoSpecials)
                }
              }
            }
          }

          "VideoSeasonPublishedContent" -> {
            var id: String? = null
            while (true) {
              when (reader.selectName(IdFieldSetE.FIELDS as List<String>)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> {
                  if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                  }
                  val baseDetail = if (possibleTypes("VideoTeaserDetailPublishedContent",
                      "AudioPodcastPublishedContent", "RadioDetailPublishedContent",
                      "NewsTeaserDetailPublishedContent", "VideoPodcastPublishedContent",
                      "AudioTeaserDetailPublishedContent", "ChannelShowPublishedContent",
                      "LivestreamVideoPublishedContent", "FeatureWithReelsPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    BaseDetailPageContentAdapter.fromReader(reader, adapterContext)
                  } else {
                    null
                  }
                  // In this case onVideoSeason is read unconditionally, between the conditional
                  // baseDetail and onVideoSpecials reads.
                  reader.rewind()
                  val onVideoSeason = VideoSeasonPublishedContentFromJson.fromJson(reader, adapterContext)
                  val onVideoSpecials = if (possibleTypes("VideoSpecialsPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    VideoSpecialsPublishedContentFromJson.fromJson(reader, adapterContext)
                  } else {
                    null
                  }
                  return VideoSeasonTeaserDetail1(__typename, id!!, baseDetail, onVideoSeason,
                      onVideoSpecials)
                }
              }
            }
          }

          "VideoTeaserDetailPublishedContent", "LivestreamVideoPublishedContent",
              "AudioTeaserDetailPublishedContent", "NewsTeaserDetailPublishedContent",
              "FeatureWithReelsPublishedContent", "AudioPodcastPublishedContent",
              "VideoPodcastPublishedContent", "RadioDetailPublishedContent",
              "ChannelShowPublishedContent" -> {
            var id: String? = null
            while (true) {
              when (reader.selectName(IdFieldSetF.FIELDS as List<String>)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> {
                  if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                  }
                  reader.rewind()
                  // In this case baseDetail is read unconditionally, before the two conditional
                  // parts.
                  val baseDetail = BaseDetailPageContentAdapter.fromReader(reader, adapterContext)
                  val onVideoSeason = if (possibleTypes("VideoSeasonPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    VideoSeasonPublishedContentFromJson.fromJson(reader, adapterContext)
                  } else {
                    null
                  }
                  val onVideoSpecials = if (possibleTypes("VideoSpecialsPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    VideoSpecialsPublishedContentFromJson.fromJson(reader, adapterContext)
                  } else {
                    null
                  }
                  return BaseDetailPageVideoTeaserDetail1(__typename, id!!, baseDetail, onVideoSeason,
                      onVideoSpecials)
                }
              }
            }
          }

          else -> {
            var id: String? = null
            while (true) {
              when (reader.selectName(IdFieldSetG.FIELDS as List<String>)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> {
                  if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                  }
                  // The same nine names as the shared teaser case above. A type outside all three
                  // named cases gets baseDetail only when this test returns true.
                  val baseDetail = if (possibleTypes("VideoTeaserDetailPublishedContent",
                      "AudioPodcastPublishedContent", "RadioDetailPublishedContent",
                      "NewsTeaserDetailPublishedContent", "VideoPodcastPublishedContent",
                      "AudioTeaserDetailPublishedContent", "ChannelShowPublishedContent",
                      "LivestreamVideoPublishedContent", "FeatureWithReelsPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    BaseDetailPageContentAdapter.fromReader(reader, adapterContext)
                  } else {
                    null
                  }
                  val onVideoSeason = if (possibleTypes("VideoSeasonPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    VideoSeasonPublishedContentFromJson.fromJson(reader, adapterContext)
                  } else {
                    null
                  }
                  val onVideoSpecials = if (possibleTypes("VideoSpecialsPublishedContent").evaluate(variables.variables(), __typename, variables.adapterContext, null)) {
                    reader.rewind()
                    VideoSpecialsPublishedContentFromJson.fromJson(reader, adapterContext)
                  } else {
                    null
                  }
                  return OtherTeaserDetail1(__typename, id!!, baseDetail, onVideoSeason,
                      onVideoSpecials)
                }
              }
            }
          }
        }
      }

      5 -> {
        var __typename: String? = reader.readTypename()
        when (__typename) {
          "VideoTeaserDetailPublishedContent", "LivestreamVideoPublishedContent",
              "AudioTeaserDetailPublishedContent", "NewsTeaserDetailPublishedContent",
              "FeatureWithReelsPublishedContent", "AudioPodcastPublishedContent",
              "VideoPodcastPublishedContent", "RadioDetailPublishedContent",
              "ChannelShowPublishedContent" -> {
            var id: String? = null
            while (true) {
              when (reader.selectName(IdFieldSetH.FIELDS as List<String>)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> {
                  // This case has no explicit null check: a null __typename or a missing id fails
                  // at the !! below with NullPointerException.
                  reader.rewind()
                  val baseDetail = VideoSeasonPublishedContentAdapter.fromReader(reader, adapterContext)
                  return BaseDetailPageTeaserDetail(__typename!!, id!!, baseDetail)
                }
              }
            }
          }

          else -> {
            var id: String? = null
            while (true) {
              when (reader.selectName(IdFieldSetI.FIELDS as List<String>)) {
                0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> {
                  if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                  }
                  // These nine names repeat the labels of the case above, where baseDetail is
                  // always read.
                  val baseDetail = if (possibleTypes("VideoTeaserDetailPublishedContent",
                      "AudioPodcastPublishedContent", "RadioDetailPublishedContent",
                      "NewsTeaserDetailPublishedContent", "VideoPodcastPublishedContent",
                      "AudioTeaserDetailPublishedContent", "ChannelShowPublishedContent",
                      "LivestreamVideoPublishedContent", "FeatureWithReelsPublishedContent").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                    reader.rewind()
                    VideoSeasonPublishedContentAdapter.fromReader(reader, adapterContext)
                  } else {
                    null
                  }
                  return OtherTeaserDetail(__typename, id!!, baseDetail)
                }
              }
            }
          }
        }
      }

      6 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldSetH.FIELDS as List<String>)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                reader.rewind()
                val media = BlurHashMediaAdapter.fromReader(reader, adapterContext)
                return ImagePublishedMediaVideoImage1(__typename!!, altText, media)
              }
            }
          }
        } else {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldSetI.FIELDS as List<String>)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                if (__typename == null) {
                  throw IllegalStateException("__typename was not found")
                }
                val media = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                  reader.rewind()
                  BlurHashMediaAdapter.fromReader(reader, adapterContext)
                } else {
                  null
                }
                return OtherVideoImage1(__typename, altText, media)
              }
            }
          }
        }
      }

      7 -> {
        var __typename: String? = reader.readTypename()
        if (__typename == "ImagePublishedMedia") {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldSetJ.FIELDS as List<String>)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                reader.rewind()
                val media = BlurHashAdapter.fromReader(reader, adapterContext)
                return ImagePublishedMediaVideo(__typename!!, altText, media)
              }
            }
          }
        } else {
          var altText: String? = null
          while (true) {
            when (reader.selectName(UrlFieldSetK.FIELDS as List<String>)) {
              0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              1 -> altText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
              else -> {
                if (__typename == null) {
                  throw IllegalStateException("__typename was not found")
                }
                val media = if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
                  reader.rewind()
                  BlurHashAdapter.fromReader(reader, adapterContext)
                } else {
                  null
                }
                return OtherVideoImage(__typename, altText, media)
              }
            }
          }
        }
      }

      8 -> {
        // These last two branches read only field 0. The loop repeats while reader.e0 returns 0
        // and stops on any other value, so a repeated __typename keeps the last one.
        var __typename: String = reader.readTypename()
        if (__typename == "ChannelShowPublishedContent") {
          while (reader.selectName(TypenameOnlyFieldSetB.FIELDS as List<String>) == 0) {
            __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          reader.rewind()
          val channelShowContent = SpecialsPublishedContentAdapter.fromReader(reader, adapterContext)
          // No return here: the if expression is the value of the when, and f returns that.
          ChannelShowParent1(__typename, channelShowContent)
        } else {
          while (reader.selectName(TypenameOnlyFieldSetC.FIELDS as List<String>) == 0) {
            __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          // channelShowContent is null unless Q.y returns true for ChannelShowPublishedContent
          // with this __typename. Either way the __typename read above is kept.
          val channelShowContent = if (possibleTypes("ChannelShowPublishedContent").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
            reader.rewind()
            SpecialsPublishedContentAdapter.fromReader(reader, adapterContext)
          } else {
            null
          }
          OtherParent1(__typename, channelShowContent)
        }
      }

      else -> {
        var __typename: String = reader.readTypename()
        if (__typename == "ChannelShowPublishedContent") {
          while (reader.selectName(TypenameOnlyFieldSetD.FIELDS as List<String>) == 0) {
            __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          reader.rewind()
          // In this branch the part is read with TeaserPublishedContentAdapter, while branch 8
          // uses ChannelShowPublishedContentAdapter for the same type name.
          val channelShowContent = TeaserPublishedContentAdapter.fromReader(reader, adapterContext)
          // As in branch 8, this expression is the value f returns.
          ChannelShowParent(__typename, channelShowContent)
        } else {
          while (reader.selectName(TypenameOnlyFieldSetE.FIELDS as List<String>) == 0) {
            __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          // Same rule as branch 8. Only the adapter used for the part differs.
          val channelShowContent = if (possibleTypes("ChannelShowPublishedContent").evaluate(adapterContext.variables(), __typename, adapterContext.adapterContext, null)) {
            reader.rewind()
            TeaserPublishedContentAdapter.fromReader(reader, adapterContext)
          } else {
            null
          }
          OtherParent(__typename, channelShowContent)
        }
      }
    }
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
