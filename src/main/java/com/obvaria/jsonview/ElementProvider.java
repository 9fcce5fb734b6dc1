package com.obvaria.jsonview;

import com.obvaria.jsonview.vm.JsonViewModel;

import java.util.List;

/**
 * Supplies the rows to show, top to bottom. It is asked again each time it is set on the adapter.
 */
public interface ElementProvider {

    List<JsonViewModel> getElements();
}
