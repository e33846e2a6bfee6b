package com.privoza.set;

import com.privoza.asset.Asset;
import com.privoza.asset.AssetCollection;
import com.privoza.asset.AssetIdentifier;
import com.privoza.common.Loader;
import com.privoza.meta.PrefetchPropertyList;

import java.util.Date;

import ttsg_teams.admin.security.TSecCtx;
import ttsg_teams.common.common.TeamsException;

/**
 * Covers both plain sets and PDLs, distinguished by isPDL() and getSetType(). Like Query, it
 * delegates everything to a loaded implementation.
 */
@Deprecated
public class Set {

    /**
     * type constants
     */
    public static final int TYPE_SET = 0;
    public static final int TYPE_PDL = 1;

    /**
     * Built lazily on the first getId() call and never refreshed afterwards.
     */
    SetIdentifier _id = null;
    SetImpl _impl = null;

    /**
     * With a null argument an implementation is loaded through Loader, but initSet is not called
     * on it. Such an instance must be initialized some other way before use.
     */
    public Set(SetImpl impl) {
        _impl = impl;
        if (impl == null) initImpl();
    }

    /**
     * Creates a set with the specified name, access type and description.
     * @param name Name of the set.
     * @param accessType Access type of the set
     * @param description Description of the set
     * @param secCtx The security context
     * @throws TeamsException
     */
    public Set(String name, int accessType, String description, TSecCtx secCtx) throws TeamsException {
        // The implementation must be loaded before initSet can run on it.
        initImpl();
        _impl.initSet(name, accessType, description, secCtx);
    }

    public SetIdentifier getId() {
        // Unlike Query.getId, this wraps whatever the implementation returns, including a null id,
        // and caches it. The result is therefore never null.
        if (_id == null) _id = new SetIdentifier(_impl.getId());
        return _id;
    }

    /**
     * Retrieve the name of the set/PDL.
     * @return String name of the Set/PDL.
     */
    public String getName() {
        return _impl.getName();
    }


    /**
     * Sets the name of the set/PDL.
     * @param name Name of the set/PDL.
     * @throws TeamsException if the name is null
     */
    public void setName(String name) throws TeamsException{
        // Only null is rejected here. An empty name is passed through to the implementation.
        if (name != null) {
            _impl.setName(name);
        } else {
            throw new TeamsException(3, "ComponentMsg65540", "name is null.");
        }
    }


    /**
     * Returns the number of documents in the set.
     * @return int - Number of members in the set.
     */
    public int getMemberCount() {
        return _impl.getMemberCount();
    }


    /**
     * Retrieve the description string associated with the set.
     * @return String containing the description of the set.
     */
    public String getDescription() {
        return _impl.getDescription();
    }

    /**
     * Sets the description of the set.
     * @param newDescription - The optional text description of the set
     * @throws TeamsException
     */
    public void setDescription(String newDescription) throws TeamsException {
        _impl.setDescription(newDescription);
    }


    /**
     * Returns a boolean value indicating if this set is public.
     * @return true if this set is public
     */
    public boolean isPublic() {
        return _impl.isPublic();
    }

    /**
     * Removes an asset from the Set
     * @param asset The asset to remove
     * @throws TeamsException
     */
    public void removeAsset(Asset asset) throws TeamsException {
        // Null arguments are rejected with code 3 before reaching the implementation. The add,
        // remove and contains methods below follow the same rule.
        if (asset != null) {
            _impl.removeAsset(asset.getImpl());
        } else {
            throw new TeamsException(3, "ComponentMsg65540", "asset is null.");
        }
    }

    /**
     * Removes a set of assets from the set.
     * @param collection
     * @throws TeamsException
     */
    public void removeAssets(AssetCollection collection) throws TeamsException {
        if (collection != null) {
            _impl.removeAssets(collection.getImpl());
        } else {
            throw new TeamsException(3, "ComponentMsg65540", "collection is null.");
        }
    }


    /**
     * Adds the given asset to the Set.
     * @param asset The asset to add to the set
     * @throws TeamsException
     */
    public void addAsset(Asset asset) throws TeamsException {
        if (asset != null) {
            _impl.addAsset(asset.getImpl());
        } else {
            throw new TeamsException(3, "ComponentMsg65540", "asset is null.");
        }
    }

    /**
     * Adds the given assets to the set.
     * @param collection AssetCollection of assets objects.
     * @throws TeamsException
     */
    public void addAssets(AssetCollection collection) throws TeamsException {
        if (collection != null) {
            _impl.addAssets(collection.getImpl());
        } else {
            throw new TeamsException(3, "ComponentMsg65540", "collection is null.");
        }
    }


    /**
     * Retrieve assets associated with this set.
     * @return AssetCollection of Asset objects.
     * @throws TeamsException
     */
    public AssetCollection retrieveAssets() throws TeamsException {
        // Passes null as the prefetch list. Use the overload below to prefetch properties.
        return new AssetCollection(_impl.retrieveAssets(null));
    }


    /**
     * Returns the date the set/PDL was last updated.
     * @return Date the Date when the Set/PDL was last updated.
     */
    public Date getLastUpdateDate() {
        return _impl.getLastUpdateDate();
    }

    /**
     * Gets the user who last had modified this set
     * @return String the user name of the user
     */
    public String getLastUpdatedBy() {
        return _impl.getLastUpdatedBy();
    }

    /**
     * Gets the updated login name.
     * @return the login name of the last update
     */
     public String getUpdatedLoginName() {
         return _impl.getUpdateLoginName();
     }

    /**
     * This method returns the type of the asset collection.
     * @return int - The asset collection type.
     */
    public int getSetType() {
        return _impl.getSetType();
    }


    /**
     * Determines if this is a PDL or SET
     * @return true if this is a PDL, false if it is a SET
     */
    public boolean isPDL() {
        return _impl.isPDL();
    }


    /**
     * Returns true if the asset is contained in the current set.
     * @param asset The asset to check
     * @return true if the asset is contained in the set
     * @throws TeamsException
     */
    public boolean containsAsset(Asset asset) throws TeamsException {
        if (asset != null) {
            return _impl.containsAsset(asset.getImpl());
        } else {
            throw new TeamsException(3, "ComponentMsg65540", "asset is null.");
        }
    }

    /**
     * Returns true if the asset is contained in the current set.
     * @param assetId The asset to check
     * @return true if the asset is contained in the set
     *
     */
    public boolean containsAsset(AssetIdentifier assetId) throws TeamsException {
        if (assetId != null) {
            return _impl.containsAsset(assetId);
        } else {
            throw new TeamsException(3, "ComponentMsg65540", "asset identifier is null.");
        }
    }

     /**
      * Retrieve assets associated with this set, prefetching the given properties.
      * @param prefetchProperties Properties to prefetch
      * @return AssetCollection of Asset objects.
      * @throws TeamsException
      */
      public AssetCollection retrieveAssets(PrefetchPropertyList prefetchProperties) throws TeamsException {
          // prefetchProperties must be non-null. A null value throws NullPointerException rather
          // than TeamsException, so call retrieveAssets() for no prefetching.
          return new AssetCollection(_impl.retrieveAssets(prefetchProperties.getImpl()));
      }



    /**
     * Locks the set/PDL.
     * @throws TeamsException
     */
    public void lock() throws TeamsException {
        _impl.lock();
   }

    /**
     * Unlocks the set/PDL.
     * @throws TeamsException
     */
    public void unlock() throws TeamsException {
        _impl.unlock();
    }

   /**
     * Saves the set/PDL.
     * @throws TeamsException
     */
    public void save() throws TeamsException {
        _impl.save();
    }


    public SetImpl getImpl() {
        return _impl;
    }

    private void initImpl() {
        // This guard keeps an implementation supplied to the constructor from being replaced. A
        // new one is loaded only when none is present.
        if (_impl == null) {
            _impl = (SetImpl)Loader.loadImplementation(Set.class);
        }
    }

    /**
     * Sets whether the set is public or not
     * @param publicFlag true if this set is public, false otherwise
     * @throws TeamsException
     */
    public void setPublic(boolean publicFlag) throws TeamsException {
        _impl.setPublic(publicFlag);
    }
}
