package com.eldanex.lightbox.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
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
public interface LightboxServiceLocal extends TeamsSessionBeanLocal {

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
	 * @return List of {@link Lightbox}.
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
	 * Returns a list of <code>AssetIdentifier</code>s for a
	 * <code>Lightbox</code>.
	 * 
	 * @param lightboxIdentifier
	 *            The <code>Lightbox</code> identifier.
	 * 
	 * @param lightboxSort
	 *            <code>LightboxSortCriteria</code>. Determines if the assets
	 *            should be sorted and if so in which direction.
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
	 * @return List of <code>AssetIdentifier</code>
	 */
	public List<AssetIdentifier> retrieveAssetIdsFromLightbox(
			final TeamsNumberIdentifier lightboxIdentifier,
			final LightboxSortCriteria lightboxSort, final int startIdx,
			final int numberOfAssetsRequired,
			final SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Adds a list of <code>AssetIdentifier</code> to a <code>Lightbox</code>.
	 * 
	 * @param lightboxIdentifier
	 *            The <code>Lightbox</code> identifier.
	 * 
	 * @param selectionContext
	 *            <code>SelectionContext</code> containing the assets to be
	 *            added to the <code>Lightbox</code>.
	 * 
	 * @param securitySession
	 *            User Session.
	 * 
	 * @return A <code>LightboxOperationResult</code> instance which describs the
	 *         results of the requested operation.
	 */
	public LightboxOperationResult addAssetsToLightbox(
			final TeamsNumberIdentifier lightboxIdentifier,
			final SelectionContext selectionContext,
			final SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Removes a list of <code>AssetIdentifier</code> from a
	 * <code>Lightbox</code>.
	 * 
	 * @param lightboxIdentifier
	 *            The <code>Lightbox</code> identifier.
	 * 
	 * @param assetIdentifiers
	 *            List of <code>AssetIdentifier</code>s that should be removed
	 *            from the <code>Lightbox</code>.
	 * 
	 * @param securitySession
	 *            User Session.
	 * 
	 * @return A <code>LightboxOperationResult</code> instance which describs the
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
	 * @return The cleared {@link Lightbox}
	 */
	public Lightbox clearLightbox(final TeamsNumberIdentifier lightboxIdentifier,
			final SecuritySession securitySession) throws BaseTeamsException;

}
