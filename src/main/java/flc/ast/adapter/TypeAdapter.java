/*
 * Lists TagItem entries through a single provider, ItemProvider type 2, using the base default
 * constructor.
 */
package flc.ast.adapter;

import app.model.TagItem;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 类型适配器
 */
public class TypeAdapter extends StkProviderMultiAdapter<TagItem> {

    public TypeAdapter() {
        addItemProvider(new ItemProvider(2));
    }
}
