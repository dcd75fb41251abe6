/*
 * Turns the offers payload into OfferSections, wrapped in DtoMapper so that a parse failure comes
 * back as a ParsingFail value rather than an exception. Data flows from toOfferSections through
 * each category's toOfferSection, which passes the section type to every offer so that offer
 * status can depend on it. The nested builders for images, calls to action, products, fuel dockets
 * and secondary offers throw on bad data, and toOffer and toOfferSection catch those throws. A
 * single failing offer or section is logged and fails the whole result instead of being skipped.
 */
package au.com.sydarex.offers.service.model.extensions

import au.com.sydarex.offers.InstantParser
import au.com.sydarex.offers.repository.model.ImageDetails
import au.com.sydarex.offers.repository.model.offers.FuelDocketDetails
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.repository.model.offers.OfferCallToAction
import au.com.sydarex.offers.repository.model.offers.OfferProduct
import au.com.sydarex.offers.repository.model.offers.OfferSecondary
import au.com.sydarex.offers.repository.model.offers.OfferSection
import au.com.sydarex.offers.repository.model.offers.OfferSectionType
import au.com.sydarex.offers.repository.model.offers.OfferSections
import au.com.sydarex.offers.repository.model.offers.OfferType
import au.com.sydarex.offers.repository.model.offers.getOfferStatus
import au.com.sydarex.offers.service.model.CallToActionDto
import au.com.sydarex.offers.service.model.CategoryDto
import au.com.sydarex.offers.service.model.FuelDocketDto
import au.com.sydarex.offers.service.model.ImageDto
import au.com.sydarex.offers.service.model.OfferDto
import au.com.sydarex.offers.service.model.OfferProductDto
import au.com.sydarex.offers.service.model.OfferSecondaryDto
import au.com.sydarex.offers.service.model.OffersDto
import au.com.sydarex.repository.store.DtoMapper

import ov.AppLog

private const val TAG = "OfferDtoExt"

/**
 * The three docket images are required, but the product is mapped only when it is present.
 */
private fun FuelDocketDto.toFuelDocketDetails(): FuelDocketDetails =
    FuelDocketDetails(
        pointsTitle = pointsTitle,
        centsTitle = centsTitle,
        pointsRoundelImage = images.pointsRoundelImage.toImageDetails(),
        centsRoundelImage = images.centsRoundelImage.toImageDetails(),
        orImage = images.orImage.toImageDetails(),
        product = product?.toOfferProduct()
    )

private fun ImageDto.toImageDetails(): ImageDetails =
    ImageDetails(url = url, accessibilityLabel = accessibilityLabel)

/**
 * Any exception thrown while building the offer, including one from a nested builder, is returned
 * as ParsingFail instead of propagating.
 */
private fun OfferDto.toOffer(offerSectionType: OfferSectionType): DtoMapper<Offer> {
    return try {
        DtoMapper.Success(
            Offer(
                id = offerId,
                propositionId = propositionId ?: "",
                categoryId = categoryId,
                status = getOfferStatus(offerSectionType = offerSectionType, status = status),
                type = OfferType.fromString(type),
                start = requireNotNull(InstantParser.parseIso(startDate)),
                end = requireNotNull(InstantParser.parseIso(endDate)),
                backgroundImage = images.backgroundImage.toImageDetails(),
                roundelImage = images.roundelImage?.toImageDetails(),
                partnerImage = images.partnerImage.toImageDetails(),
                title = title,
                shortDescription = shortDescription,
                longDescription = longDescription,
                terms = terms,
                primaryCallToAction = primaryCallToAction.toOfferCallToAction(),
                secondaryCallToAction = secondaryCallToAction?.toOfferCallToAction(),
                fuelDocketDetails = fuelDocketDetail?.toFuelDocketDetails(),
                offerSecondary = offerSecondary?.toOfferSecondary()
            )
        )
    } catch (exception: Exception) {
        DtoMapper.ParsingFail(exception)
    }
}

/**
 * The type is matched in lower case, so "Link" and "LINK" both give Link. A link without a url, or
 * any other type, throws for the caller's catch to handle.
 */
private fun CallToActionDto.toOfferCallToAction(): OfferCallToAction =
    when (type.lowercase()) {
        "activate" -> OfferCallToAction.Activate(label = label)
        "link" -> OfferCallToAction.Link(label = label, url = requireNotNull(url))
        "viewdetails" -> OfferCallToAction.ViewDetails(label = label)
        else -> throw IllegalArgumentException("Call to action $type")
    }

private fun OfferProductDto.toOfferProduct(): OfferProduct =
    OfferProduct(
        id = productId.toLong(),
        title = title,
        docketTitle = docketTitle,
        subTitle = subTitle,
        description = description,
        image = image?.toImageDetails(),
        terms = terms
    )

/**
 * A secondary offer is not wrapped in DtoMapper, so a missing or unparsable date throws up into
 * toOffer's catch.
 */
private fun OfferSecondaryDto.toOfferSecondary(): OfferSecondary =
    OfferSecondary(
        id = offerId,
        propositionId = propositionId ?: "",
        start = requireNotNull(InstantParser.parseIso(startDate)),
        end = requireNotNull(InstantParser.parseIso(endDate)),
        title = title,
        shortDescription = shortDescription,
        longDescription = longDescription,
        terms = terms,
        backgroundImage = images.backgroundImage.toImageDetails(),
        roundelImage = images.roundelImage?.toImageDetails(),
        partnerImage = images.partnerImage.toImageDetails()
    )

/**
 * The section type is resolved from the category id before any offer is mapped, because each
 * offer's status is derived from it.
 */
private fun CategoryDto.toOfferSection(): DtoMapper<OfferSection> {
    return try {
        // An exception from fromString is caught below and returned as ParsingFail.
        val type = OfferSectionType.fromString(id)
        val mapper: DtoMapper<OfferSection> = DtoMapper.Success(
            OfferSection(
                id = id,
                name = name,
                type = type,
                newCount = newCount,
                totalCount = totalCount,
                offers = offers.map { it.toOffer(type) }.map { offerMapper ->
                    when (offerMapper) {
                        is DtoMapper.Success -> offerMapper.domain
                        is DtoMapper.ParsingFail -> {
                            AppLog.log(
                                tag = TAG,
                                message = "Failed parsing OfferDto",
                                throwable = offerMapper.throwable
                            )
                            // map is inline, so this return leaves toOfferSection itself and not
                            // only the lambda. The first failed offer therefore fails the whole
                            // category, and later offers are never mapped.
                            return DtoMapper.ParsingFail(offerMapper.throwable)
                        }
                    }
                }
            )
        )
        mapper
    } catch (exception: Exception) {
        DtoMapper.ParsingFail(exception)
    }
}

/**
 * This is the entry point, and it has no catch of its own because toOfferSection already catches.
 * The caller gets either every section or the first failure. An empty categories list gives
 * Success with an empty list.
 */
fun OffersDto.toOfferSections(): DtoMapper<OfferSections> = DtoMapper.Success(
    OfferSections(
        list = categories.map { it.toOfferSection() }.map { sectionMapper ->
            when (sectionMapper) {
                is DtoMapper.Success -> sectionMapper.domain
                is DtoMapper.ParsingFail -> {
                    AppLog.log(
                        tag = TAG,
                        message = "Failed parsing SectionDto",
                        throwable = sectionMapper.throwable
                    )
                    // This non-local return exits toOfferSections at the first failed section,
                    // after logging, so the remaining categories are never mapped.
                    return DtoMapper.ParsingFail(sectionMapper.throwable)
                }
            }
        }
    )
)
