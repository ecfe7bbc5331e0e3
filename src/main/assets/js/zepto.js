/* Minimal $ for the post page: only what PostUtil.formatPostBody's inline script calls
   ($(selector or element), .has(selector), .css(name, value), .click(fn), .attr(name)). */
(function (window) {
    function Collection(elements) {
        this.elements = elements;
    }
    Collection.prototype.has = function (selector) {
        return new Collection(this.elements.filter(function (el) {
            return el.querySelector(selector) !== null;
        }));
    };
    Collection.prototype.css = function (name, value) {
        this.elements.forEach(function (el) {
            el.style.setProperty(name, value);
        });
        return this;
    };
    Collection.prototype.click = function (handler) {
        this.elements.forEach(function (el) {
            el.addEventListener('click', function (event) {
                return handler.call(el, event);
            });
        });
        return this;
    };
    Collection.prototype.attr = function (name) {
        return this.elements.length ? this.elements[0].getAttribute(name) : undefined;
    };
    window.$ = function (selector) {
        if (typeof selector === 'string') {
            return new Collection(Array.prototype.slice.call(document.querySelectorAll(selector)));
        }
        return new Collection(selector ? [selector] : []);
    };
})(window);
