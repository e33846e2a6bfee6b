package com.eldanex.lightbox.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.lightbox.Lightbox;
import com.eldanex.lightbox.LightboxOperationResult;
import com.eldanex.lightbox.LightboxSortCriteria;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Defines methods for manipulating and retrieving {@link Lightbox} information.
 * 
 */
public interface LightboxService extends TeamsSessionBean {

	/**
	 * Creates a new Lightbox.
	 * 
	 * @param lightboxName
	 *            The lightbox name.
	 * 
	 * @param securitySession
	 *            User Session.
	 * 
	 * @return Lightbox entity identifier. Identifies the lightbox created.
	 */
	public TeamsNumberIdentifier createLightbox(final String lightboxName,
			final SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Retrieves list of all {@link Lightbox}.
	 * 
	 * @param securitySession
	 *            User Session.
	 * 
	 * @return List of {@link Lightbox}
	 */
	public List<Lightbox> retrieveUserLightboxList(
			final SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Retrieve {@link Lightbox} details for Lightbox identifier.
	 * 
	 * @param lightboxIdentifier
	 *            The {@link Lightbox} identifier.
	 * 
	 * @param securitySession
	 *            User Session.
	 * 
	 * @return {@link Lightbox}
	 */
	public Lightbox retrieveLightbox(
			final TeamsNumberIdentifier lightboxIdentifier,
			final SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * 
	 * Returns a list of {@link AssetIdentifier}s for a {@link Lightbox}.
	 * 
	 * @param lightboxIdentifier
	 *            The {@link Lightbox} identifier.
	 * 
	 * @param lightboxSort
	 *            {@link LightboxSortCriteria}. Determines if the assets should
	 *            be sorted and if so in which direction.
	 * 
	 * @param startIdx
	 *            Index in the list of assets for the first AssetId to
	 *            return.
	 * 
	 * @param numberOfAssetsRequired
	 *            Number of assets that should be returned from the " startIdx"
	 * 
	 * @param securitySession
	 *            User Session.
	 * 
	 * @return List of {@link AssetIdentifier}
	 */
	public List<AssetIdentifier> retrieveAssetIdsFromLightbox(
			final TeamsNumberIdentifier lightboxIdentifier,
			final LightboxSortCriteria lightboxSort, final int startIdx,
			final int numberOfAssetsRequired,
			final SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Adds a list of {@link AssetIdentifier} to a {@link Lightbox}.
	 * 
	 * @param lightboxIdentifier
	 *            The {@link Lightbox} identifier.
	 * 
	 * @param selectionContext
	 *            {@link SelectionContext} containing the assets to be added to
	 *            the {@link Lightbox}.
	 * 
	 * @param securitySession
	 *            User Session.
	 * 
	 * @return A {@link LightboxOperationResult} instance which describs the
	 *         results of the requested operation.
	 */
	public LightboxOperationResult addAssetsToLightbox(
			final TeamsNumberIdentifier lightboxIdentifier,
			final SelectionContext selectionContext,
			final SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Removes a list of {@link AssetIdentifier} from a {@link Lightbox}.
	 * 
	 * @param lightboxIdentifier
	 *            The {@link Lightbox} identifier.
	 * 
	 * @param assetIdentifiers
	 *            List of {@link AssetIdentifier}s that should be removed from
	 *            the {@link Lightbox}.
	 * 
	 * @param securitySession
	 *            User Session.
	 * 
	 * @return A {@link LightboxOperationResult} instance which describs the
	 *         results of the requested operation.
	 */
	public LightboxOperationResult removeAssetIdsFromLightbox(
			final TeamsNumberIdentifier lightboxIdentifier,
			final List<AssetIdentifier> assetIdentifiers,
			final SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Clears a {@link Lightbox} of all assets.
	 * 
	 * @param lightboxIdentifier
	 *            The {@link Lightbox} identifier.
	 * 
	 * @param securitySession
	 *            User Session.
	 * 
	 * @return the cleared {@link Lightbox}
	 */
	public Lightbox clearLightbox(final TeamsNumberIdentifier lightboxIdentifier,
			final SecuritySession securitySession) throws BaseTeamsException;

}
